// Stand-in for the JPush push SDK, which no registry serves (and which needs its push servers):
// nothing is pushed. init gives this device a registration id, kept in the app's preferences so it
// stays the same across runs; until init has run in this process the id is empty.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static String sRegistrationId = "";

    public static synchronized void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        sRegistrationId = id;
        Log.i(TAG, "push started, registration id " + id);
    }

    /**
     * There is no push connection to close; the registration id stays, as it does after a real stop.
     */
    public static void stopPush(Context context) {
        Log.i(TAG, "push stopped");
    }

    public static synchronized String getRegistrationID(Context context) {
        return sRegistrationId;
    }
}
