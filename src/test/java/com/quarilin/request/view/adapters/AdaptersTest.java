/*
 * Robolectric tests for the list and pager adapters, the pager timer and the page transformers.
 * All are built on the application context, without any activity. bind creates a RowViewHolder
 * inside a detached RecyclerView with a LinearLayoutManager and binds one position, so each test
 * can check one row's views and its click action. The timer is run by hand, and the main looper is
 * idled before the current page is read. Each transformer is applied to one plain View at chosen
 * positions, and its rotation, alpha, scale and visibility are read back.
 */
package com.quarilin.request.view.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.quarilin.request.HingeTransformation;
import com.quarilin.request.chelper.ColorPrice;
import com.quarilin.request.chelper.Colorandsizeadapter;
import com.quarilin.request.chelper.Shared;
import com.quarilin.request.chelper.ViewPagerTimer;
import com.quarilin.request.models.Banners;
import com.quarilin.request.models.Notification;
import com.quarilin.request.view.AntiClockSpinTransformation;
import com.quarilin.request.view.ClockSpinTransformation;
import com.quarilin.request.view.activites.CardDetailsActivity;
import com.quarilin.request.view.holders.RowViewHolder;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * One application context serves every adapter, every Shared instance and the started-activity
     * checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private RowViewHolder bind(RecyclerView.Adapter adapter, int position) {
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        RowViewHolder holder = (RowViewHolder) adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void locationRowSavesItsLocation() {
        // Position 1 binds "Basra". Clicking its card stores that name as the location, read back
        // through Shared.
        RowViewHolder row = bind(new LocationAdapter(app, List.of("Baghdad", "Basra"), null, "sec-food"), 1);
        assertEquals("Basra", row.locationname.getText().toString());
        row.locationcard.performClick();
        assertEquals("Basra", new Shared(app).retrevieLocation());
    }

    @Test
    public void notificationRowOpensCardDetails() {
        List<Notification> list = List.of(new Notification("Pizza week", "Two for one"), new Notification("Tea", "Cake"));
        // With the last flag false, numberoforder is hidden. With it true, the count is shown as
        // "40".
        RowViewHolder row = bind(new NotificationAdapter(list, 1920, 1080, false), 1);
        assertEquals("Tea", row.title.getText().toString());
        assertEquals("Cake", row.describtion.getText().toString());
        row.linearLayoutnotification.performClick();
        // The adapter starts the activity from the application, so the intent is recorded on the
        // application's shadow.
        assertEquals(CardDetailsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, row.numberoforder.getVisibility());

        // Picasso's content provider is created before the flagged row is bound, so Picasso can
        // obtain its context during that bind.
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        RowViewHolder order = bind(new NotificationAdapter(list, 1920, 1080, true), 0);
        assertEquals(View.VISIBLE, order.numberoforder.getVisibility());
        assertEquals("40", order.numberoforder.getText().toString());
    }

    @Test
    public void colourOrPriceRowsFollowTheFlag() {
        List<ColorPrice> list = List.of(new ColorPrice("red", "10"), new ColorPrice("blue", "20"));
        // The flag decides which field of item 1 is shown: true gives the colour ("blue"), false
        // gives the price ("20").
        assertEquals("blue", bind(new Colorandsizeadapter(app, list, true, 1920), 1).colororsize.getText().toString());
        assertEquals("20", bind(new Colorandsizeadapter(app, list, false, 1920), 1).colororsize.getText().toString());
    }

    @Test
    public void pagerTimerAdvancesAndWraps() {
        // Gson reads this JSON leniently, so the unquoted names and values parse into three
        // banners a, b and c.
        Banners banners = new Gson().fromJson("{banner:[{_id:a},{_id:b},{_id:c}]}", Banners.class);
        ViewPager pager = new ViewPager(app);
        ViewPagerAdapter adapter = new ViewPagerAdapter(app, banners);
        pager.setAdapter(adapter);
        ViewPagerTimer timer = new ViewPagerTimer(pager, adapter);
        // The first run moves the pager from page 0 to page 1. From the last page, 2, a run wraps
        // it back to 0.
        timer.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        timer.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void pageTransformersTurnFadeAndHidePages() {
        View page = new View(app);
        // Hinge at -0.5 gives a rotation of 45 and an alpha of 0.5. At 0.5 it gives a rotation of
        // 0 and full alpha. At -2, off screen, the page is fully transparent.
        new HingeTransformation().transformPage(page, -0.5f);
        assertEquals(45f, page.getRotation(), 0.01f);
        assertEquals(0.5f, page.getAlpha(), 0.01f);
        new HingeTransformation().transformPage(page, 0.5f);
        assertEquals(0f, page.getRotation(), 0.01f);
        assertEquals(1f, page.getAlpha(), 0.01f);
        new HingeTransformation().transformPage(page, -2f);
        assertEquals(0f, page.getAlpha(), 0.01f);

        // At -0.25 the page is visible, with scaleX 0.75 and a rotation of 90. At 0.25 the
        // rotation becomes -90, and at 0.75 the page is GONE.
        new ClockSpinTransformation().transformPage(page, -0.25f);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(0.75f, page.getScaleX(), 0.01f);
        assertEquals(90f, page.getRotation(), 0.01f);
        new ClockSpinTransformation().transformPage(page, 0.25f);
        assertEquals(-90f, page.getRotation(), 0.01f);
        new ClockSpinTransformation().transformPage(page, 0.75f);
        assertEquals(View.GONE, page.getVisibility());

        // The anticlockwise spin gives 270 at -0.25 and -270 at 0.25. At 2 the page is GONE with
        // alpha 0.
        new AntiClockSpinTransformation().transformPage(page, -0.25f);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(270f, page.getRotation(), 0.01f);
        new AntiClockSpinTransformation().transformPage(page, 0.25f);
        assertEquals(-270f, page.getRotation(), 0.01f);
        new AntiClockSpinTransformation().transformPage(page, 2f);
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(0f, page.getAlpha(), 0.01f);
    }
}
