package app.mvp.contract;

/**
 * Contract of the door opening fragment: its model is the DoorAccessModel its presenter calls.
 */
public interface DoorBearContract {

    /**
     * Adds nothing; the presenter uses exactly DoorAccessModel's methods.
     */
    interface Model extends DoorAccessModel {
    }
}
