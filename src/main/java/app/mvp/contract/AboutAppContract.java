package app.mvp.contract;

/**
 * Contract of the about-app screen: its model is the PresenterMarker its presenter calls.
 */
public interface AboutAppContract {

    /**
     * Declares nothing of its own; the presenter sees PresenterMarker's methods only.
     */
    interface Model extends PresenterMarker {
    }
}
