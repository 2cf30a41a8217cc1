/*
 * Stacks a ViewPager with a row of indicator dots over its bottom centre. setSliderAdapter builds
 * one dot per page, and a page listener and the colour setters repaint the dots so only the
 * current one shows the selected colour. The cycle runnable advances the pager and requeues
 * itself, reading the direction and the delay afresh on each tick.
 */
package com.quarilin.request.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quarilin.request.view.adapters.SliderViewAdapter;

/**
 * Pages a SliderViewAdapter, shows one indicator dot per page and, once startAutoCycle is called,
 * moves to the next page every scrollTimeInSec seconds in the auto-cycle direction.
 */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final LinearLayout indicator;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private int direction = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;
    private boolean forward = true;

    /**
     * Moves only when there are at least two pages but requeues itself either way, so pages added
     * later start moving on the next tick.
     */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) {
                int current = pager.getCurrentItem();
                if (direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                    // With 3 pages, reaching page 2 turns forward off so the next move goes to 1;
                    // reaching page 0 turns it back on.
                    if (current == count - 1) forward = false;
                    if (current == 0) forward = true;
                } else {
                    // Any direction other than right, including left, moves backward.
                    forward = direction == AUTO_CYCLE_DIRECTION_RIGHT;
                }
                // Adding count keeps the remainder non-negative: going left from page 0 of 3 gives
                // (0 - 1 + 3) % 3 = 2, and going right from page 2 gives 0.
                pager.setCurrentItem((current + (forward ? 1 : -1) + count) % count, true);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                paintIndicator();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        pager.setAdapter(adapter);
        indicator.removeAllViews();
        // 8dp in pixels: at density 2.0 this gives 16px dots with 8px side margins and 16px top
        // and bottom margins.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        // The dot count is fixed from getCount at this call; paintIndicator casts each dot's
        // background to the GradientDrawable made here.
        for (int i = 0; i < adapter.getCount(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            indicator.addView(dot, params);
        }
        paintIndicator();
    }

    private void paintIndicator() {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((GradientDrawable) indicator.getChildAt(i).getBackground())
                    .setColor(i == pager.getCurrentItem() ? selectedColor : unselectedColor);
        }
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        paintIndicator();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        paintIndicator();
    }

    /**
     * Takes effect from the next scheduled tick, not the one already queued.
     */
    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        // Drops any pending tick first, so repeated calls do not run two cycles at once.
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }
}
