package util;

import android.content.SharedPreferences;

import com.selraren.cn.App;

public final class PreferenceStore {
    public static void putPreference(Object object, String name) {
        String type = object.getClass().getSimpleName();
        SharedPreferences.Editor sharedPreferences = App.instance.getSharedPreferences("share_date", 0).edit();
        if ("String".equals(type))
            sharedPreferences.putString(name, (String) object);
        else if ("Integer".equals(type))
            sharedPreferences.putInt(name, (Integer) object);
        else if ("Boolean".equals(type))
            sharedPreferences.putBoolean(name, (Boolean) object);
        else if ("Float".equals(type))
            sharedPreferences.putFloat(name, (Float) object);
        else if ("Long".equals(type))
            sharedPreferences.putLong(name, (Long) object);
        sharedPreferences.commit();
    }

    // The type of the default value decides which getter is used
    public static Object getPreference(Object object, String name) {
        String type = object.getClass().getSimpleName();
        SharedPreferences sharedPreferences = App.instance.getSharedPreferences("share_date", 0);
        if ("String".equals(type))
            return sharedPreferences.getString(name, (String) object);
        if ("Integer".equals(type))
            return sharedPreferences.getInt(name, (Integer) object);
        if ("Boolean".equals(type))
            return sharedPreferences.getBoolean(name, (Boolean) object);
        if ("Float".equals(type))
            return sharedPreferences.getFloat(name, (Float) object);
        if ("Long".equals(type))
            return sharedPreferences.getLong(name, (Long) object);
        return null;
    }

}
