/*
 * Writes and reads single values in the private SharedPreferences file share_date through
 * App.instance, choosing the typed accessor from the runtime class of the value passed in.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.selraren.cn.App;

public final class PreferenceStore {
    public static void putPreference(Object value, String name) {
        // Dispatch is by simple class name, so only String, Integer, Boolean, Float and Long are
        // stored; any other type writes nothing yet commit still runs, and a null value throws
        // NullPointerException.
        String type = value.getClass().getSimpleName();
        SharedPreferences.Editor editor = App.instance.getSharedPreferences("share_date", Context.MODE_PRIVATE).edit();
        if ("String".equals(type))
            editor.putString(name, (String) value);
        else if ("Integer".equals(type))
            editor.putInt(name, (Integer) value);
        else if ("Boolean".equals(type))
            editor.putBoolean(name, (Boolean) value);
        else if ("Float".equals(type))
            editor.putFloat(name, (Float) value);
        else if ("Long".equals(type))
            editor.putLong(name, (Long) value);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }

    // The type of the default value decides which getter is used
    public static Object getPreference(Object defaultValue, String name) {
        // Unsupported default types return null, and a key stored with a type other than the
        // default's makes SharedPreferences throw ClassCastException.
        String type = defaultValue.getClass().getSimpleName();
        SharedPreferences sharedPreferences = App.instance.getSharedPreferences("share_date", Context.MODE_PRIVATE);
        if ("String".equals(type))
            return sharedPreferences.getString(name, (String) defaultValue);
        if ("Integer".equals(type))
            return sharedPreferences.getInt(name, (Integer) defaultValue);
        if ("Boolean".equals(type))
            return sharedPreferences.getBoolean(name, (Boolean) defaultValue);
        if ("Float".equals(type))
            return sharedPreferences.getFloat(name, (Float) defaultValue);
        if ("Long".equals(type))
            return sharedPreferences.getLong(name, (Long) defaultValue);
        return null;
    }

}
