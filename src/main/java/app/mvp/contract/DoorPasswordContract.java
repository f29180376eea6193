package app.mvp.contract;

/**
 * Contract of the door password screen: its model is the PasswordModel its presenter calls.
 */
public interface DoorPasswordContract {

    /**
     * Adds nothing; the presenter uses exactly PasswordModel's methods.
     */
    interface Model extends PasswordModel {
    }
}
