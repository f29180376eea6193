package app.core.common.ladder.listener;

/**
 * Told how the user closed a CallLadderDialog.
 */
public interface CallLadderListener {

    /**
     * item is null when the call comes from CallLadderDialog.
     */
    void onRefreshResult(boolean isSuccess, String action, Object item);
}
