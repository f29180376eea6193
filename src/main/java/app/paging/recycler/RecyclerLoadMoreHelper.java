/*
 * Turns RecyclerView scroll events into next-page requests. The constructor attaches a scroll
 * listener, so building an instance through Builder is enough to start watching. On every scroll,
 * checkEnd() first asks Callbacks and its own hasMoreData flag whether a load may start, then
 * compares the last visible position with the item count. Callbacks.isLoading() must turn true
 * once onLoadMore() starts work, or each further scroll event asks again.
 */
package app.paging.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.paging.LoadMoreHelper;

/**
 * LoadMoreHelper for a RecyclerView with a LinearLayoutManager or GridLayoutManager.
 */
public class RecyclerLoadMoreHelper extends LoadMoreHelper {

    public final RecyclerView recyclerView;
    public final Callbacks callbacks;
    /** How many items before the last one the next page is asked for; 0 means at the last one. */
    public final int threshold;
    public boolean hasMoreData = true;

    public RecyclerLoadMoreHelper(RecyclerView recyclerView, Callbacks callbacks, int threshold) {
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
        this.threshold = threshold;
        // onScrolled runs for every scroll step and also after layout changes, so checkEnd() can
        // run many times in a row.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkEnd();
            }
        });
    }

    @Override
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    /**
     * Asks for the next page once the last visible item is within threshold of the end.
     */
    public final void checkEnd() {
        if (!hasMoreData || callbacks.isLoading() || callbacks.hasLoadedAllItems()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager and passes this check; any other layout
        // manager never triggers a load.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int total = layoutManager.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // With total 20 and threshold 5, a load is asked for once the last visible position
        // reaches 14. When nothing is visible the position is -1, which still passes if threshold
        // is at least total, e.g. total 3 with threshold 5.
        if (total > 0 && lastVisible >= total - 1 - threshold) {
            callbacks.onLoadMore();
        }
    }

    public static class Builder {
        public final RecyclerView recyclerView;
        public final Callbacks callbacks;
        /**
         * The default of 5 applies unless setThreshold() is called before build().
         */
        public int threshold = 5;

        public Builder(RecyclerView recyclerView, Callbacks callbacks) {
            this.recyclerView = recyclerView;
            this.callbacks = callbacks;
        }

        public Builder setThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public RecyclerLoadMoreHelper build() {
            return new RecyclerLoadMoreHelper(recyclerView, callbacks, threshold);
        }
    }
}
