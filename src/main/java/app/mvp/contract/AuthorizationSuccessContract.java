package app.mvp.contract;

/**
 * Contract of the authorization success screen: its model is the TenantBaseModel its presenter calls.
 */
public interface AuthorizationSuccessContract {

    /**
     * Adds nothing; the presenter uses exactly TenantBaseModel's methods.
     */
    interface Model extends TenantBaseModel {
    }
}
