package app.mvp.contract;

/**
 * Contract of the elevator call fragment: its model is the ElevatorQrModel its presenter calls.
 */
public interface CallLadderContract {

    /**
     * Adds nothing; the presenter uses exactly ElevatorQrModel's methods.
     */
    interface Model extends ElevatorQrModel {
    }
}
