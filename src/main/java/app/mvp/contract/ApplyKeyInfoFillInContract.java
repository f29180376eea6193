package app.mvp.contract;

/**
 * Contract of the key application form: its model is the PlaceholderModel its presenter calls.
 */
public interface ApplyKeyInfoFillInContract {

    /**
     * Adds nothing; the presenter uses exactly PlaceholderModel's methods.
     */
    interface Model extends PlaceholderModel {
    }
}
