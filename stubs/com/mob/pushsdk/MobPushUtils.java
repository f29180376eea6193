// Stand-in for the MobPush SDK (not served): reads the push data from a notification's launch intent.
package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobPushUtils {

    /** The extras of the push that opened the app, or null when the intent holds no push. */
    public static JSONObject parseMainPluginPushIntent(Intent intent) {
        String data = intent == null ? null : intent.getStringExtra(MobPush.EXTRA_PUSH_DATA);
        if (data == null) {
            return null;
        }
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The same data as a one-element array, as vendor channels hand it over, or null. */
    public static JSONArray parseSchemePluginPushIntent(Intent intent) {
        JSONObject data = parseMainPluginPushIntent(intent);
        return data == null ? null : new JSONArray().put(data);
    }
}
