package app.mvp.contract;

/**
 * Contract of the edit-info screen: its model is the RoomKeyBaseModel its presenter calls.
 */
public interface EditInfoContract {

    /**
     * Adds nothing; the presenter uses exactly RoomKeyBaseModel's methods.
     */
    interface Model extends RoomKeyBaseModel {
    }
}
