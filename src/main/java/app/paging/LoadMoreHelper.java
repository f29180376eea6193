package app.paging;

import android.support.v7.widget.RecyclerView;

import app.paging.recycler.RecyclerLoadMoreHelper;

/**
 * Asks a list for its next page when the user scrolls near the end.
 */
public abstract class LoadMoreHelper {

    /**
     * The list's side: loads a page, and says whether one is loading or all are loaded.
     */
    public interface Callbacks {
        /**
         * isLoading should turn true before this returns, or the next scroll event asks for the
         * same page again.
         */
        void onLoadMore();

        boolean isLoading();

        boolean hasLoadedAllItems();
    }

    /**
     * The threshold is 5 unless the builder's setThreshold changes it.
     */
    public static RecyclerLoadMoreHelper.Builder with(RecyclerView recyclerView, Callbacks callbacks) {
        return new RecyclerLoadMoreHelper.Builder(recyclerView, callbacks);
    }

    /**
     * While false no further page is asked for.
     */
    public abstract void setHasMoreData(boolean hasMoreData);
}
