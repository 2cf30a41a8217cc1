/*
 * Remembers the item count at the last request, so each growth of the list triggers onLoadMore at
 * most once.
 */
package com.quarilin.request;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page once the list is scrolled to within visibleThreshold rows of its end.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private final int visibleThreshold;
    /**
     * Starts at 1 for the page already shown, so the first onLoadMore call receives 2.
     */
    private int page = 1;
    private int previousTotal = 0;

    public EndlessScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        // With previousTotal 20, 20 items and threshold 5, nothing fires, because only more than
        // 20 items count as growth.
        if (total > previousTotal && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= total) {
            previousTotal = total;
            onLoadMore(++page, total);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
