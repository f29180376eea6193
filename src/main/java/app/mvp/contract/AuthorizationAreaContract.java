package app.mvp.contract;

/**
 * Contract of the authorization area screen: its model is the DevicesListModel its presenter calls.
 */
public interface AuthorizationAreaContract {

    /**
     * Adds nothing; the presenter uses exactly DevicesListModel's methods.
     */
    interface Model extends DevicesListModel {
    }
}
