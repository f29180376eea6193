package app.mvp.contract;

/**
 * Contract of the apply-for-a-key screen: its model is the GenericModel its presenter calls.
 */
public interface ApplyKeyContract {

    /**
     * Adds nothing; the presenter uses exactly GenericModel's methods.
     */
    interface Model extends GenericModel {
    }
}
