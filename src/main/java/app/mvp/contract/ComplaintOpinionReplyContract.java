package app.mvp.contract;

/**
 * Contract of the complaint reply screen: its model is the ComplaintApi its presenter calls.
 */
public interface ComplaintOpinionReplyContract {

    /**
     * Adds nothing; the presenter uses exactly ComplaintApi's methods.
     */
    interface Model extends ComplaintApi {
    }
}
