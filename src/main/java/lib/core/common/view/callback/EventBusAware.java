package lib.core.common.view.callback;

/**
 * Told which item of a list was clicked.
 */
public interface EventBusAware {

    /**
     * No bounds check happens here; callers pass the index they have.
     */
    void onItemClick(int position);
}
