package app.mvp.contract;

/**
 * Contract of the room application screen: its model is the RoomApplyModel its presenter calls.
 */
public interface ApplyKeyNewActivityContract {

    /**
     * Adds nothing; the presenter uses exactly RoomApplyModel's methods.
     */
    interface Model extends RoomApplyModel {
    }
}
