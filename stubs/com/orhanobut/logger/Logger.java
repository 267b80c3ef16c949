// Stand-in for the orhanobut Logger library, whose 1.x line no registry serves: json() writes a
// JSON text to android.util.Log indented, one line per log entry so that long answers are not cut.
package com.orhanobut.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Logger {
    private static final String TAG = "PRETTY_LOGGER";
    private static final int INDENT = 2;

    private Logger() {
    }

    public static void json(String json) {
        String text = json.trim();
        try {
            String pretty = text.startsWith("[") ? new JSONArray(text).toString(INDENT) : new JSONObject(text).toString(INDENT);
            for (String line : pretty.split("\n")) {
                Log.d(TAG, line);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Invalid Json: " + json);
        }
    }
}
