/*
 * Turns the push service's operation callbacks into log lines. Each of the four handlers builds a
 * label from the operation and the value the message carries, and report writes that label as info
 * on success or as an error with the code otherwise. INSTANCE is created with the class, so
 * getInstance never returns null.
 */
package lib.core.app.notification;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Logs the outcome of the push service's tag, alias and mobile number operations.
 */
public class PushOperatorHandler {

    private static final String TAG = "PushOperatorHandler";

    private static final PushOperatorHandler INSTANCE = new PushOperatorHandler();

    public static PushOperatorHandler getInstance() {
        return INSTANCE;
    }

    public void handleTagResult(Context context, JPushMessage message) {
        report("tags " + message.getTags(), message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        report("check tags " + message.getTags(), message);
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        report("alias " + message.getAlias(), message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        report("mobile number " + message.getMobileNumber(), message);
    }

    /**
     * Error code 0 is success; any other code is the push service's failure reason.
     */
    private void report(String operation, JPushMessage message) {
        if (message.getErrorCode() == 0) {
            Log.i(TAG, operation + " done, sequence " + message.getSequence());
        } else {
            // Logged at error level with the nonzero code. The sequence appears in both branches
            // so that results of several calls can be told apart.
            Log.e(TAG, operation + " failed, sequence " + message.getSequence()
                    + ", error code " + message.getErrorCode());
        }
    }
}
