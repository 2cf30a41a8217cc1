/*
 * Page transformer that holds each page in place and swings the outgoing page around its top-left
 * corner while fading it out.
 */
package com.quarilin.request;

import android.support.v4.view.ViewPager;
import android.view.View;

public class HingeTransformation implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Cancels the pager's own sliding offset, so only rotation and alpha show the page moving.
        page.setTranslationX(-position * (page.getWidth()));
        page.setPivotX(0);
        page.setPivotY(0);

        if (position < -1) { // [-Infinity,-1)

            page.setAlpha(0);

        } else if (position <= 0) { // [-1,0]

            // At position -0.5 the page is rotated 45 degrees and half transparent; at -1 it
            // reaches 90 degrees and full transparency.
            page.setRotation(90 * Math.abs(position));
            page.setAlpha(1 - Math.abs(position));

        } else if (position <= 1) { // (0,1]

            page.setRotation(0);
            page.setAlpha(1);

        } else { // (1,+Infinity]

            page.setAlpha(0);
        }

    }

}
