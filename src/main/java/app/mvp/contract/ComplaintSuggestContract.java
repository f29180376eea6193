package app.mvp.contract;

/**
 * Contract of the complaints and suggestions screen: its model is the BaseUserApi its presenter calls.
 */
public interface ComplaintSuggestContract {

    /**
     * Adds nothing; the presenter uses exactly BaseUserApi's methods.
     */
    interface Model extends BaseUserApi {
    }
}
