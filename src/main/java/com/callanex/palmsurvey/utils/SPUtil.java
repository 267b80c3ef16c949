/*
 * Reads and writes SharedPreferences values by file name and key through the application context.
 * The value's type, or the default's type on reading, picks the typed call. Values are read back
 * with the same kind of default they were stored with.
 */
package com.callanex.palmsurvey.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.callanex.palmsurvey.PalmSurveyApplication;

/**
 * SharedPreferences by file name, through the application context. The type of the value (or of
 * the default, when reading) picks String, Integer, Boolean, Float or Long.
 */
public class SPUtil {

    /**
     * Looks the file up by name on every call. Android keeps one SharedPreferences object per
     * name, so repeated lookups are cheap.
     */
    private static SharedPreferences sp(String name) {
        return PalmSurveyApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void put(String name, String key, Object value) {
        SharedPreferences.Editor editor = sp(name).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString; a Double 1.5 is saved as "1.5". A null
            // value removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background and returns at once; the new value is already
        // readable in memory.
        editor.apply();
    }

    public static Object get(String name, String key, Object defaultValue) {
        SharedPreferences sp = sp(name);
        if (defaultValue instanceof Integer) {
            // Reading a key with a different type than it was stored with throws
            // ClassCastException.
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A null or String default reads a String. Any other default type, such as Double, fails
        // the cast.
        return sp.getString(key, (String) defaultValue);
    }
}
