/*
 * TimerTask that advances a banner ViewPager by one page on each tick and wraps to the first page
 * after the last.
 */
package com.quarilin.request.chelper;

import android.support.v4.view.ViewPager;

import com.quarilin.request.view.activites.MainActivity;
import com.quarilin.request.view.adapters.ViewPagerAdapter;

import java.util.TimerTask;

public class ViewPagerTimer extends TimerTask {
    private ViewPagerAdapter bannerPagerAdapter;
    private ViewPager bannerPager;
   private MainActivity mainActivity;

    public ViewPagerTimer(ViewPager bannerPager, ViewPagerAdapter bannerPagerAdapter) {
        this.bannerPager = bannerPager;
        mainActivity=new MainActivity();
        this.bannerPagerAdapter = bannerPagerAdapter;
    }

    /**
     * TimerTask.run executes on the timer's background thread, so the page change is posted to the
     * UI thread. For example, with 3 pages and the current item at 2, the next tick shows page 0.
     */
    @Override
    public void run() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                int i = bannerPager.getCurrentItem();
                // wrap around to the first page after the last one
                if (i+1>=bannerPagerAdapter.getCount()){
                    i=0;
                }
                else i++;

                bannerPager.setCurrentItem(i);
            }
        });
    }
}
