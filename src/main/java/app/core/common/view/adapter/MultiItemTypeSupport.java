package app.core.common.view.adapter;

/**
 * Lets one CommonAdapter show rows of several layouts.
 */
public interface MultiItemTypeSupport<T> {

    /**
     * itemType is a value returned by getItemViewType.
     */
    int getLayoutId(int itemType);

    int getItemViewType(int position, T item);
}
