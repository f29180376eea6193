package app.mvp.contract;

/**
 * Contract of the electronic ID photo screen: its model is the DoorBaseModel its presenter calls.
 */
public interface ElectronicIdPhotoContract {

    /**
     * Adds nothing; the presenter uses exactly DoorBaseModel's methods.
     */
    interface Model extends DoorBaseModel {
    }
}
