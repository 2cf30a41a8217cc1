/*
 * Drives CategoryActivity, the grid of restaurants in one section, against the backend
 * replacement: opening it from the drawer, narrowing it by search text or by location, and
 * surviving a failed load. Expected names are read from the backend's own answers, so the grid
 * must show them in the backend's order.
 */
package com.quarilin.request.view.activites;

import static com.quarilin.request.AppTestSupport.await;
import static com.quarilin.request.AppTestSupport.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarilin.request.AppTestSupport;
import com.quarilin.request.R;
import com.quarilin.request.view.holders.RowViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    private static final String SECTION = "sec-food";
    /**
     * The extra key is this literal string; MainActivity puts the section id under it, as the
     * drawer test checks.
     */
    private static final String EXTRA = "mapGetIdOfSelectedItem.get(item.getTitle())";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
    }

    private static CategoryActivity open(String sectionId) throws Exception {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class,
                new Intent().putExtra(EXTRA, sectionId)).setup().get();
        await(() -> cells(activity).size() > 0);
        return activity;
    }

    /** The names the grid shows, each bound as the grid binds it. */
    private static List<String> cells(CategoryActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.listofmesage);
        List<String> names = new ArrayList<>();
        // The adapter is null until the list has loaded, which yields an empty list, so awaiting a
        // non-empty result also waits for the load.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) {
            names.add(holder(grid, i).done.getText().toString());
        }
        return names;
    }

    private static RowViewHolder holder(RecyclerView grid, int position) {
        // Each position gets a fresh holder bound the way the grid binds it, so cells off screen
        // are read too.
        RowViewHolder holder = (RowViewHolder) grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static List<String> names(JsonArray restaurants, String location) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < restaurants.size(); i++) {
            JsonObject r = restaurants.get(i).getAsJsonObject();
            // A null location keeps every restaurant; otherwise only exact matches of the location
            // field are kept.
            if (location == null || r.get("location").getAsString().equals(location)) names.add(r.get("name").getAsString());
        }
        return names;
    }

    @Test
    public void drawerSectionOpensItsRestaurants() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Sections fill the drawer menu asynchronously, and the test picks item 1, so it waits for
        // at least two entries.
        await(() -> drawer.getMenu().size() > 1);
        drawer.getMenu().performIdentifierAction(drawer.getMenu().getItem(1).getItemId(), 0);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), started.getComponent().getClassName());
        // The second menu entry must carry the id of the second section in the backend's list.
        String sectionId = list("sections", "section").get(1).getAsJsonObject().get("_id").getAsString();
        assertEquals(sectionId, started.getStringExtra(EXTRA));

        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, started).setup().get();
        await(() -> cells(category).size() > 0);
        assertEquals(names(list("cat/get", "category", "section_id", sectionId), null), cells(category));
    }

    @Test
    public void searchNarrowsTheGridAndACellOpensTheProfile() throws Exception {
        CategoryActivity activity = open(SECTION);
        EditText search = activity.findViewById(R.id.search);

        // Matching ignores case, since "ROMA" finds "Pizza Roma", and is applied on each text
        // change without waiting.
        search.setText("ROMA");
        assertEquals(List.of("Pizza Roma"), cells(activity));
        search.setText("");
        assertEquals(names(list("cat/get", "category", "section_id", SECTION), null), cells(activity));

        search.setText("grill");
        // After filtering by "grill", position 0 is the first remaining cell, and clicking it must
        // pass that restaurant's id, name, location and logo path to the profile.
        holder(activity.findViewById(R.id.listofmesage), 0).linearLayout2.performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResturntProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("r-grill", profile.getStringExtra("id"));
        assertEquals("Basra Grill", profile.getStringExtra("name"));
        assertEquals("Basra", profile.getStringExtra("location"));
        assertEquals("logos/grill.png", profile.getStringExtra("img"));
    }

    @Test
    public void locationFilterKeepsOnlyThatLocation() throws Exception {
        CategoryActivity activity = open(SECTION);
        shadowOf(activity).clickMenuItem(R.id.sarch);
        // The search menu item shows the filter panel by raising its alpha to 1.
        assertEquals(1f, activity.findViewById(R.id.mycontant).getAlpha(), 0f);

        Spinner spinner = activity.findViewById(R.id.spinner1);
        await(() -> spinner.getAdapter() != null);
        JsonArray locations = list("cat/location", "location");
        assertEquals(locations.size(), spinner.getAdapter().getCount());
        int erbil = 0;
        while (!spinner.getAdapter().getItem(erbil).equals("Erbil")) erbil++;
        spinner.setSelection(erbil, false);
        await(() -> cells(activity).equals(List.of("Erbil Shawarma")));

        // Both the filter button and a touch on the overlay close the panel by setting its alpha
        // to 0.
        activity.findViewById(R.id.fillter).performClick();
        assertEquals(0f, activity.findViewById(R.id.mycontant).getAlpha(), 0f);
        assertEquals(0f, activity.findViewById(R.id.overbox).getAlpha(), 0f);

        shadowOf(activity).clickMenuItem(R.id.sarch);
        activity.findViewById(R.id.overbox).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0f, activity.findViewById(R.id.mycontant).getAlpha(), 0f);
    }

    @Test
    public void aLocationWithoutRestaurantsGivesAnEmptyGrid() throws Exception {
        CategoryActivity activity = open(SECTION);
        activity.loadcat(activity.categories, "Mosul");
        assertEquals(0, cells(activity).size());
        // A single-space location acts as no filter and restores the full section list.
        activity.loadcat(activity.categories, " ");
        assertEquals(names(list("cat/get", "category", "section_id", SECTION), null), cells(activity));
    }

    @Test
    public void searchAndBackWorkWhenTheListFailedToLoad() throws Exception {
        // Points the app at a local address where the connection fails, so the load ends with an
        // error toast instead of data.
        System.setProperty(Backend.BASE_PROPERTY, "http://127.0.0.1:1/api/v1/");
        try {
            CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class,
                    new Intent().putExtra(EXTRA, SECTION)).setup().get();
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            ((EditText) activity.findViewById(R.id.search)).setText("roma");
            // Searching with nothing loaded must give an empty grid, and back must still finish
            // the activity.
            assertEquals(0, cells(activity).size());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        } finally {
            // Restarting the backend resets the base property, so later tests are not left
            // pointing at the failing address.
            AppTestSupport.start();
        }
    }
}
