/*
 * A ContentProvider that MakeVideoTest registers under the authority "media". It answers every
 * query with one row per file in the static videos map, in insertion order, and changes nothing on
 * insert, update or delete. query fills only the columns named in the caller's projection, taking
 * each value from a per-file map. duration comes from ffprobe through MakeVideoTest.probeMs, so
 * each file must exist and be readable by ffprobe. call returns an empty Bundle.
 */
package com.selraren.cn.make;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The device's media store ("media"), holding the videos a test placed: the gallery's rows and the scanner's calls. */
public final class DeviceMedia extends ContentProvider {
    /**
     * Static and shared by all tests, so MakeVideoTest.setUp clears it. Insertion order fixes the
     * row order and the _id values.
     */
    public static final Map<String, File> videos = new java.util.LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The projection must be non-null, since its length sizes each row.
        MatrixCursor cursor = new MatrixCursor(projection);
        long id = 0;
        for (File file : videos.values()) {
            Map<String, Object> row = new HashMap<>();
            // Ids start at 1 and follow map order: two files get 1 and 2.
            row.put("_id", ++id);
            row.put("_data", file.getPath());
            row.put("_display_name", file.getName());
            row.put("mime_type", "video/mp4");
            row.put("width", 320);
            row.put("height", 240);
            row.put("duration", MakeVideoTest.probeMs(file.getPath()));
            row.put("_size", file.length());
            row.put("bucket_id", 1L);
            row.put("bucket_display_name", "Camera");
            // lastModified is in milliseconds; date_added is stored in seconds.
            row.put("date_added", file.lastModified() / 1000);
            row.put("orientation", 0);
            // Every row carries the total file count.
            row.put("count", videos.size());
            Object[] values = new Object[projection.length];
            // Requested columns missing from the map come back as null.
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return new Bundle();
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
