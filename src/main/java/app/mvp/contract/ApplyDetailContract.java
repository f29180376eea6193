package app.mvp.contract;

/**
 * Contract of the renovation application detail: its model is the RenovationStatusModel its presenter calls.
 */
public interface ApplyDetailContract {

    /**
     * Adds nothing; the presenter uses exactly RenovationStatusModel's methods.
     */
    interface Model extends RenovationStatusModel {
    }
}
