package app.mvp.contract;

/**
 * Contract of the complaint form: its model is the ComplaintModel its presenter calls.
 */
public interface ComplaintOpinionContract {

    /**
     * Adds nothing; the presenter uses exactly ComplaintModel's methods.
     */
    interface Model extends ComplaintModel {
    }
}
