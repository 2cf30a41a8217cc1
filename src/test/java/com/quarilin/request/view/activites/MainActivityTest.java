/*
 * Robolectric tests for the home screen. Most tests start MainActivity, wait for the splash view
 * to be GONE, and then compare what the views show with backend JSON read through
 * AppTestSupport.list(path, key). Counts and titles therefore follow the data rather than fixed
 * numbers. Click targets come from binding a fresh RowViewHolder at a position, or from
 * instantiating a pager page. Clicking a target yields an intent to ResturntProfileActivity, whose
 * id extra is compared with the matching JSON id. The offline test clears the active network
 * before the activity starts.
 */
package com.quarilin.request.view.activites;

import static com.quarilin.request.AppTestSupport.await;
import static com.quarilin.request.AppTestSupport.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.quarilin.request.models.Banners;
import com.quarilin.request.view.adapters.ViewPagerAdapter;
import com.quarilin.request.view.holders.RowViewHolder;
import com.quarilin.request.AppTestSupport;
import com.quarilin.request.R;
import com.quarilin.request.view.SliderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
    }

    /**
     * The splash turning GONE is taken as the sign that the home data has loaded, so every test
     * that reads lists goes through here.
     */
    private MainActivity startAndLoad() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        await(() -> activity.findViewById(R.id.splash).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * A list whose adapter is not set yet counts as zero rows instead of throwing, so a missing
     * load shows up as a count mismatch.
     */
    private static int rows(MainActivity activity, int list) {
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void homeScreenShowsTheBackendsData() throws Exception {
        // Logging in first is what lets the drawer header show the user's name.
        AppTestSupport.loginAs(AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        MainActivity activity = startAndLoad();

        // No toast at all means no load error was reported.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.swipeRefresh).getVisibility());
        assertTrue(activity.getSupportActionBar() != null);

        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The drawer items must match the sections array in size and order: for example, item 0's
        // title must equal sections[0].name.
        JsonArray sections = list("sections", "section");
        assertEquals(sections.size(), drawer.size());
        for (int i = 0; i < sections.size(); i++) {
            assertEquals(sections.get(i).getAsJsonObject().get("name").getAsString(), drawer.getItem(i).getTitle().toString());
        }
        TextView header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.navUsername);
        assertEquals("Ali Hasan", header.getText().toString());

        assertEquals(list("card/special", "hot_deal").size(), rows(activity, R.id.hot_deals_list));
        assertEquals(list("card/new", "new").size(), rows(activity, R.id.new_Arrived_List));
        assertEquals(list("cat/visited", "visited").size(), rows(activity, R.id.most_Visites_Liat));
        // The SliderView's first child is its ViewPager, and that pager's page count must equal
        // the number of banners.
        ViewPager slider = (ViewPager) ((SliderView) activity.findViewById(R.id.imageSlider)).getChildAt(0);
        assertEquals(list("banner", "banner").size(), slider.getAdapter().getCount());

        ViewPager recommended = activity.findViewById(R.id.recommend_Items);
        assertEquals(list("recommend", "rec").size(), recommended.getAdapter().getCount());
        // From page 0, the uu button moves the recommended pager to page 1, and the left button
        // moves it back to 0.
        activity.findViewById(R.id.uu).performClick();
        assertEquals(1, recommended.getCurrentItem());
        activity.findViewById(R.id.left).performClick();
        assertEquals(0, recommended.getCurrentItem());
    }

    /** The restaurant id that tapping the view opens the profile with. */
    private static String opens(MainActivity activity, View tapped) {
        // getNextStartedActivity removes the intent it returns, so each call sees only the intent
        // produced by its own click.
        tapped.performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResturntProfileActivity.class.getName(), profile.getComponent().getClassName());
        return profile.getStringExtra("id");
    }

    /**
     * A holder of view type 0 is created and bound at the position, so any row can be clicked even
     * if it was never laid out on screen. linearLayout2 is the row's click target.
     */
    private static View row(MainActivity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        RowViewHolder holder = (RowViewHolder) recycler.getAdapter().createViewHolder(recycler, 0);
        recycler.getAdapter().bindViewHolder(holder, position);
        return holder.linearLayout2;
    }

    /**
     * Offer rows open the restaurant found under the offer's category_id._id. Visited rows open
     * their own _id instead.
     */
    private static String owner(JsonArray offers, int position) {
        return offers.get(position).getAsJsonObject().getAsJsonObject("category_id").get("_id").getAsString();
    }

    @Test
    public void everyHomeListOpensTheRestaurantProfile() throws Exception {
        MainActivity activity = startAndLoad();
        // Position 1 is used here to show that the opened id follows the bound position, not
        // always the first row.
        assertEquals(owner(list("card/special", "hot_deal"), 1), opens(activity, row(activity, R.id.hot_deals_list, 1)));
        assertEquals(owner(list("card/new", "new"), 0), opens(activity, row(activity, R.id.new_Arrived_List, 0)));
        assertEquals(list("cat/visited", "visited").get(0).getAsJsonObject().get("_id").getAsString(),
                opens(activity, row(activity, R.id.most_Visites_Liat, 0)));

        ViewPager recommended = activity.findViewById(R.id.recommend_Items);
        // Page 2 is built directly through instantiateItem, and its lay view is the click target.
        View page = (View) recommended.getAdapter().instantiateItem(recommended, 2);
        assertEquals(owner(list("recommend", "rec"), 2), opens(activity, page.findViewById(R.id.lay)));

        // The banner adapter is built on its own, from parsed JSON and a detached ViewPager, so
        // the slider's current page does not matter. Page 1's imgpager must open banner[1]'s _id.
        Banners banners = new Gson().fromJson(AppTestSupport.get("banner"), Banners.class);
        ViewPager pager = new ViewPager(activity);
        View banner = (View) new ViewPagerAdapter(activity, banners).instantiateItem(pager, 1);
        assertEquals(banners.getBanner()[1].get_id(), opens(activity, banner.findViewById(R.id.imgpager)));
    }

    @Test
    public void withoutANetworkTheRetryPanelShows() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before the activity is created, so the offline branch is taken
        // while it starts up.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // When offline, only the nonet panel is visible: the splash and the content stay GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nonet).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.swipeRefresh).getVisibility());
        // Tapping the retry text starts MainActivity again.
        activity.findViewById(R.id.no_favorites_message_body).performClick();
        Intent retry = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), retry.getComponent().getClassName());
    }
}
