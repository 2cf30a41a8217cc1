/*
 * Writes one instance of each cached model through InsertAsyncTask, then reads each kind back
 * through GetFromRoom and checks that fields, including the nested category id, survive the round
 * trip. A last check opens the database by name on another thread to confirm the rows reached the
 * stored database.
 */
package com.quarilin.request.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.quarilin.request.models.Banner;
import com.quarilin.request.models.Category;
import com.quarilin.request.models.CategoryID;
import com.quarilin.request.models.HotDeal;
import com.quarilin.request.models.New;
import com.quarilin.request.models.Recomend;
import com.quarilin.request.models.Section;
import com.quarilin.request.models.Visit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class OfferCacheTest {

    @Test
    public void everyKindIsStoredAndReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CategoryID roma = new CategoryID("r-roma", "Pizza Roma");
        HotDeal hotDeal = new HotDeal("c-1", "Two for one", roma, true, 50, "cards/1.png");
        Object[] items = {hotDeal, new Visit("r-roma", "Pizza Roma", "logos/roma.png"),
                new Section("sec-food", "Food", "sections/food.png"),
                new Recomend("c-2", "Grill plate", roma, false, 25, "cards/2.png", "2026-12-10"),
                new Category("Basra", "r-grill", "Basra Grill", "logos/grill.png"),
                new Banner("r-roma", "Pizza Roma", "Pizza week", "banners/roma.png"),
                new New("c-3", "Coffee", 30, true, "cards/3.png", roma, "2026-12-12")};
        // Each task is awaited with get(), so the reads below see every insert; the order of kinds
        // does not matter because each kind is read back through its own getter.
        for (Object item : items) new InsertAsyncTask(context).execute(item).get();
        // Inserting the same HotDeal a second time must add a second row rather than replace the
        // first, so the two rows must end up with different id values, as checked below.
        new InsertAsyncTask(context).execute(hotDeal).get();
        // A null item must be accepted without failing the task; the counts below show it adds no
        // HotDeal or Visit row.
        new InsertAsyncTask(context).execute((Object) null).get();

        GetFromRoom room = new GetFromRoom(context);
        List<HotDeal> hotDeals = room.GetHotDeals();
        assertEquals(2, hotDeals.size());
        assertTrue(hotDeals.get(0).id != hotDeals.get(1).id);
        HotDeal deal = hotDeals.get(0);
        assertEquals("c-1", deal.getId());
        assertEquals("Two for one", deal.getDescription());
        assertEquals("r-roma", deal.getCategory_id().get_id());
        assertTrue(deal.isType());
        assertEquals(50, deal.getType_value());
        assertEquals("cards/1.png", deal.getLogo());

        assertEquals("Pizza Roma", room.Getvisits().get(0).getName());
        assertEquals("sec-food", room.GetSectioss().get(0).get_id());
        Recomend recomend = room.Getrecomends().get(0);
        assertEquals("r-roma", recomend.getCategory_id().get_id());
        assertEquals(25, recomend.getType_value());
        assertEquals("2026-12-10", recomend.getUptime());
        Category category = room.GetCategories().get(0);
        assertEquals("Basra", category.getLocation());
        assertEquals("r-grill", category.get_id());
        assertEquals("banners/roma.png", room.GetBanner().get(0).getImage());
        New fresh = room.GetNew().get(0);
        assertEquals(30, fresh.getTypeValue());
        assertTrue(fresh.getType());
        assertEquals("r-roma", fresh.getCategory_id().get_id());
        // No restaurant profile was inserted, so that getter must return null rather than an empty
        // object.
        assertNull(room.GetRestaurantProfile());

        // Room refuses queries on the main thread by default, so the count runs on a single-thread
        // executor; exactly one Visit was saved above, so the expected result is 1.
        OfferDB reopened = Room.databaseBuilder(context, OfferDB.class, "Offer_db").build();
        assertEquals(1, (int) Executors.newSingleThreadExecutor()
                .submit(() -> reopened.daoInterface().getAllVisit().size()).get());
        reopened.close();
    }
}
