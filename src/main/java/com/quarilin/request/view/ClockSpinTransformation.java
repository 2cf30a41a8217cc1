/*
 * Animates ViewPager page changes as a shrinking spin. Each page is pulled back to the centre,
 * scaled by 1 minus its distance and hidden past half a page, while it turns a full circle over
 * one page of travel. For example, position 0.25 gives scale 0.75 and a rotation of minus 90
 * degrees.
 */
package com.quarilin.request.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ClockSpinTransformation implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Cancels the pager's own sideways offset, so the outgoing and incoming pages overlap in
        // place.
        page.setTranslationX(-position * (page.getWidth()));
        if (Math.abs(position) <= 0.5) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(1 - Math.abs(position));
            page.setScaleY(1 - Math.abs(position));
        } else if (Math.abs(position) > 0.5) {
            page.setVisibility(View.GONE);
        }
        if (position < -1) // [-Infinity,-1)
        { // This page is way off-screen to the left.
            page.setAlpha(0);
        } else if (position <= 0) // [-1,0]
        {
            page.setAlpha(1);
            page.setRotation(360f * Math.abs(position));
        } else if (position <= 1) // (0,1]
        {
            page.setAlpha(1);
           page.setRotation(-360f * Math.abs(position));
        } else // (1,+Infinity]
        { // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}
