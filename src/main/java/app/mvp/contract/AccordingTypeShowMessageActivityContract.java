package app.mvp.contract;

/**
 * Contract of the message list of one type: its model is the BroadcastModel its presenter calls.
 */
public interface AccordingTypeShowMessageActivityContract {

    /**
     * Adds nothing; the presenter uses exactly BroadcastModel's methods.
     */
    interface Model extends BroadcastModel {
    }
}
