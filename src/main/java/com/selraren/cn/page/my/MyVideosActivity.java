/*
 * Reads every row of the first table in the shared SQLite database, turns each row into a map, and
 * shows the rows in a two-column staggered grid. Each map holds id, image, name, path, width and
 * height, and the list is reversed before it reaches the adapter. onCreate must bind the layout
 * before calling init, because init reads `binding` for the grid and for the back button. The
 * query runs on the calling thread, which here is the main thread from onCreate.
 */
package com.selraren.cn.page.my;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.binding.ImageRecycleBindingBase;

import com.selraren.cn.R;
import com.ray.common.base.BaseActivity;

import db.DatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import myvideo.VideoListAdapter;

public class MyVideosActivity extends BaseActivity {

    public ImageRecycleBindingBase binding;
    public VideoListAdapter adapter;

    public final void init(){
        SQLiteOpenHelper helper = DatabaseHelper.getInstance();
        List<Map<String,Object>> mapList;
        // Holds the shared helper's monitor from opening through closing, so other code that
        // synchronizes on the same helper cannot use the database in between.
        synchronized (helper) {
            String[] columns = {"_id", "image", "name", "path", "width", "height"};
            SQLiteDatabase database = helper.getReadableDatabase();
            Cursor cursor = database.query(DatabaseHelper.TABLES[0], columns, null, null, null, null, null);
            mapList = new ArrayList<>();
            // A null or empty cursor leaves mapList empty, so the adapter always gets a list and
            // never null.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    Map<String,Object> map = new HashMap<>();
                    // The `_id` column is stored under the key "id" as a String, while width and
                    // height are read as ints and boxed to Integer.
                    map.put("id", cursor.getString(cursor.getColumnIndex("_id")));
                    map.put("image", cursor.getString(cursor.getColumnIndex("image")));
                    map.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    map.put("path", cursor.getString(cursor.getColumnIndex("path")));
                    map.put("width", cursor.getInt(cursor.getColumnIndex("width")));
                    map.put("height", cursor.getInt(cursor.getColumnIndex("height")));
                    mapList.add(map);
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            // Closed only after the cursor, which must finish reading before its database goes
            // away.
            database.close();
        }
        // newest entries first
        Collections.reverse(mapList);
        // Two columns stacked vertically, so items of different heights are placed in whichever
        // column is shorter.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new VideoListAdapter(MyVideosActivity.this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Data is passed after the adapter is attached, so the grid lays out as soon as the list
        // arrives.
        adapter.setData(mapList);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos);
        init();
    }
}
