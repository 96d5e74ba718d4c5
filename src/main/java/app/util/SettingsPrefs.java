/*
 * Process-wide helper, reached through getInstance, that writes developer log lines tagged with
 * the calling activity's class name. It also stores booleans in the private MyPref preferences
 * file.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SettingsPrefs {
    public static SettingsPrefs instance = null;

    public static SettingsPrefs getInstance() {
        // Created lazily on the first call and kept in the public static field, so later calls
        // share one instance.
        if (instance == null) {
            instance = new SettingsPrefs();
        }
        return instance;
    }

    public void logError(Activity activity, String error) {
        Log.e("Developer", activity.getLocalClassName() + " : " + error);
    }

    public void logErrorDetail(Activity activity, String error, String detail) {
        Log.e("Developer", activity.getLocalClassName() + " : " + error + " : " + detail);
    }

    public void saveBoolean(Activity activity, String key, Boolean flag) {
        SharedPreferences.Editor sp = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
        // flag must be non-null, because putBoolean takes a primitive and a null Boolean throws on
        // unboxing. apply updates memory at once and writes to disk in the background.
        sp.putBoolean(key, flag);
        sp.apply();
    }

    public Boolean loadBoolean(Activity activity, String key) {
        SharedPreferences sp = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // A key that was never saved reads as false, the same as a saved false.
        return sp.getBoolean(key, false);
    }
}
