package app.main.chat.mvp.contract;

import app.mvp.contract.ComplaintView3;

/**
 * View of the complaint reply screen.
 */
public interface ComplaintOpinionReplyView extends ComplaintView3 {
    /**
     * Reports a result as a flag together with its message.
     */
    void showState(boolean state, String message);
}
