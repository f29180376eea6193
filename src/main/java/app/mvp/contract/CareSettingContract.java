package app.mvp.contract;

/**
 * Contract of the care settings screen: its model is the ModelBase its presenter calls.
 */
public interface CareSettingContract {

    /**
     * Adds nothing; the presenter uses exactly ModelBase's methods.
     */
    interface Model extends ModelBase {
    }
}
