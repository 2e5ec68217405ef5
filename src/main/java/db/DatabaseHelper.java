package db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selraren.cn.App;

/**
 * The app's one database: the videos the user made and saved ("my videos"). Callers lock on the
 * shared instance around their reads and writes.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String[] TABLES = {"my_video"};
    public static DatabaseHelper instance;

    public DatabaseHelper() {
        super(App.instance, "video.db", null, 1);
    }

    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLES[0] + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, image TEXT, name TEXT, path TEXT, width INTEGER, height INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Adds one made video: its cover url, title, file path and the template's size. */
    public synchronized void saveVideo(int width, int height, String image, String name, String path) {
        ContentValues values = new ContentValues();
        values.put("image", image);
        values.put("name", name);
        values.put("path", path);
        values.put("width", width);
        values.put("height", height);
        getWritableDatabase().insert(TABLES[0], null, values);
    }
}
