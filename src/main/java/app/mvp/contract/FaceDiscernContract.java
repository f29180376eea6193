package app.mvp.contract;

/**
 * Contract of the face check fragment: its model is the TenantApplyModel its presenter calls.
 */
public interface FaceDiscernContract {

    /**
     * Adds nothing; the presenter uses exactly TenantApplyModel's methods.
     */
    interface Model extends TenantApplyModel {
    }
}
