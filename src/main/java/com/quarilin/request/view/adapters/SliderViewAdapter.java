package com.quarilin.request.view.adapters;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.Queue;

/**
 * @description Base implementation of SliderAdapter. User should extend this class
 * for the adapter of their slider. User need to override {@link #onCreateViewHolder(ViewGroup)} and
 * {@link #onBindViewHolder(ViewHolder, int)} and create view holder which extends
 * {@link SliderViewAdapter.ViewHolder}.
 */

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> extends PagerAdapter {

    /**
     * Holders whose pages were removed. They are reused in FIFO order before a new one is created,
     * so onBindViewHolder must reset everything a previous page set.
     */
    private Queue<VH> destroyedItems = new LinkedList<>();

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The returned holder is the key object that the pager later passes to destroyItem and
        // isViewFromObject.
        VH viewHolder = destroyedItems.poll();
        if (viewHolder != null) {
            container.addView(viewHolder.itemView);
            onBindViewHolder(viewHolder, position);

            return viewHolder;
        }

        viewHolder = onCreateViewHolder(container);
        container.addView(viewHolder.itemView);
        onBindViewHolder(viewHolder, position);

        return viewHolder;
    }

    /**
     * don't override this method. User should use {@link #onBindViewHolder(ViewHolder, int)}
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The object is always a holder that instantiateItem returned, so this unchecked cast
        // holds.
        container.removeView(((VH) object).itemView);
        destroyedItems.add((VH) object);
    }

    /**
     * don't override this method.
     */
    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches only the exact view instance that its holder wraps.
        return ((VH) object).itemView == view;
    }

    /**
     * view holder of slider adapter
     */
    public abstract static class ViewHolder {

        final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * should override this method to return a view holder for current adapter
     */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /**
     * should override this method to bind value or data to the view of current adapter
     */
    public abstract void onBindViewHolder(VH viewHolder, int position);
}
