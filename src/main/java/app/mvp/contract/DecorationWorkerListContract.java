package app.mvp.contract;

/**
 * Contract of the renovation worker list: its model is the RenovationRegisterModel its presenter calls.
 */
public interface DecorationWorkerListContract {

    /**
     * Adds nothing; the presenter uses exactly RenovationRegisterModel's methods.
     */
    interface Model extends RenovationRegisterModel {
    }
}
