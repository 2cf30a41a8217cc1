/*
 * Robolectric tests for the restaurant profile, its menu pager, its rating form and its card
 * details. open builds the activity with the restaurant id as the "id" extra. It then waits until
 * the listofmesage RecyclerView has an adapter, which marks the cards as loaded. Rows are reached
 * by binding a RowViewHolder at a position. rate fills and submits the rating form, and it detects
 * a sent rating when Backend.RATINGS, the list of received ratings, grows. openCard clicks a card
 * row and builds CardDetailsActivity from the intent that the click started.
 */
package com.quarilin.request.view.activites;

import static com.quarilin.request.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarilin.request.AppTestSupport;
import com.quarilin.request.HingeTransformation;
import com.quarilin.request.MenuActivity;
import com.quarilin.request.R;
import com.quarilin.request.view.holders.RowViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class ResturntProfileActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
    }

    /**
     * The intent is passed to buildActivity so the activity's getIntent carries the id. setup then
     * runs create, start and resume.
     */
    private static ResturntProfileActivity open(String id) throws Exception {
        ResturntProfileActivity activity = Robolectric.buildActivity(ResturntProfileActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        await(() -> ((RecyclerView) activity.findViewById(R.id.listofmesage)).getAdapter() != null);
        return activity;
    }

    /**
     * A holder of view type 0 is bound at the position, so a card can be read or clicked without
     * any layout pass.
     */
    private static RowViewHolder row(ResturntProfileActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.listofmesage);
        RowViewHolder holder = (RowViewHolder) list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static String text(ResturntProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheRestaurantAndItsCards() throws Exception {
        ResturntProfileActivity roma = open("r-roma");
        assertEquals("Pizza Roma", text(roma, R.id.name));
        assertEquals("07701110001", text(roma, R.id.phonenumber));
        assertEquals("Baghdad", text(roma, R.id.location));
        // r-roma has 2 cards. Row 0's hottext puts a space and a percent sign before the number,
        // as in " % 50".
        assertEquals(2, ((RecyclerView) roma.findViewById(R.id.listofmesage)).getAdapter().getItemCount());
        assertEquals("Two pizzas for the price of one", row(roma, 0).name.getText().toString());
        assertEquals(" % 50", row(roma, 0).hottext.getText().toString());
        // The menu button depends on the restaurant: it is visible for r-roma but GONE for
        // r-shawarma.
        assertEquals(View.VISIBLE, roma.findViewById(R.id.menuid).getVisibility());

        ResturntProfileActivity shawarma = open("r-shawarma");
        assertEquals("Erbil Shawarma", text(shawarma, R.id.name));
        assertEquals(View.GONE, shawarma.findViewById(R.id.menuid).getVisibility());
    }

    @Test
    public void menuOpensAPagerOfTheMenuImages() throws Exception {
        ResturntProfileActivity roma = open("r-roma");
        roma.findViewById(R.id.menuid).performClick();
        Intent menuIntent = shadowOf(roma).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menuIntent.getComponent().getClassName());

        // MenuActivity is built from the intent the profile started, so it receives the profile's
        // extras. Its pager shows 3 images.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, menuIntent).setup().get();
        ViewPager pager = menu.findViewById(R.id.banner_items);
        assertEquals(3, pager.getAdapter().getCount());
        // ViewPager has no public getter for its transformer, so the private mPageTransformer
        // field is read by reflection. If that field name differs in the support library in use,
        // this line breaks.
        Field transformer = ViewPager.class.getDeclaredField("mPageTransformer");
        transformer.setAccessible(true);
        assertTrue(transformer.get(pager) instanceof HingeTransformation);
    }

    private static JsonObject rate(ResturntProfileActivity activity, float stars, String description) throws Exception {
        // The size is taken before submitting, so the new rating, if any, sits at index before.
        int before = Backend.RATINGS.size();
        activity.findViewById(R.id.startrate).performClick();
        // startrate shows the form (alpha 1). fillter submits it and hides it again (alpha 0).
        assertEquals(1f, activity.findViewById(R.id.mycontant).getAlpha(), 0f);
        ((RatingBar) activity.findViewById(R.id.rate)).setRating(stars);
        ((EditText) activity.findViewById(R.id.decribtrionrate)).setText(description);
        activity.findViewById(R.id.fillter).performClick();
        assertEquals(0f, activity.findViewById(R.id.mycontant).getAlpha(), 0f);
        // Either a new stored rating or a toast ends the wait. A null return therefore means the
        // rating was refused.
        await(() -> Backend.RATINGS.size() > before || ShadowToast.getTextOfLatestToast() != null);
        return Backend.RATINGS.size() > before ? Backend.RATINGS.get(before) : null;
    }

    @Test
    public void ratingIsSentWithTheSavedToken() throws Exception {
        ResturntProfileActivity withoutLogin = open("r-grill");
        // Without a login, nothing is stored and a refusal toast is shown.
        assertEquals(null, rate(withoutLogin, 3, "nice"));
        assertEquals("ميصير", ShadowToast.getTextOfLatestToast());

        AppTestSupport.loginAs(AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        ResturntProfileActivity activity = open("r-grill");
        JsonObject kept = rate(activity, 4, "Great grill");
        // The stored rating carries the saved user id as user and the restaurant id as CategoryID.
        // The star count is an int under starts, and the typed text is under description.
        assertEquals("u-ali", kept.get("user").getAsString());
        assertEquals("r-grill", kept.get("CategoryID").getAsString());
        assertEquals(4, kept.get("starts").getAsInt());
        assertEquals("Great grill", kept.get("description").getAsString());
        // A description made only of spaces is sent as "ok".
        assertEquals("ok", rate(activity, 2, "   ").get("description").getAsString());
    }

    private static CardDetailsActivity openCard(ResturntProfileActivity activity, int position) {
        // Clicking a card finishes the profile and starts CardDetailsActivity.
        row(activity, position).linearLayout.performClick();
        assertTrue(activity.isFinishing());
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardDetailsActivity.class.getName(), card.getComponent().getClassName());
        return Robolectric.buildActivity(CardDetailsActivity.class, card).setup().get();
    }

    @Test
    public void cardDetailsShowTheCardAndLeadToTheCoupon() throws Exception {
        CardDetailsActivity card = openCard(open("r-roma"), 0);
        assertEquals("Two pizzas for the price of one", ((TextView) card.findViewById(R.id.decription)).getText().toString());
        // The details screen shows the discount with two spaces after the percent sign, unlike the
        // row's single space.
        assertEquals(" %  50", ((TextView) card.findViewById(R.id.discount)).getText().toString());
        card.findViewById(R.id.qrnow).performClick();
        // qrnow checks the login at click time. Without one it opens LoginActivity; on an already
        // open card after loginAs, it opens QrActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());

        CardDetailsActivity noDescription = openCard(open("r-roma"), 1);
        // Card 1 has no description, so a placeholder text is shown, and its discount is 10.
        assertEquals("لايوجد وصف", ((TextView) noDescription.findViewById(R.id.decription)).getText().toString());
        assertEquals(" %  10", ((TextView) noDescription.findViewById(R.id.discount)).getText().toString());
        AppTestSupport.loginAs(AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        noDescription.findViewById(R.id.qrnow).performClick();
        assertEquals(QrActivity.class.getName(), shadowOf(noDescription).getNextStartedActivity().getComponent().getClassName());
    }
}
