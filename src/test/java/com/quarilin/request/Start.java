/*
 * Launches the home screen against the backend replacement, waits until the splash view is gone,
 * and prints the drawer section titles followed by each home list's title and rows. Output goes
 * only to standard output; the only check is the wait, which fails the run if the splash never
 * hides.
 */
package com.quarilin.request;

import static com.quarilin.request.AppTestSupport.await;

import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.quarilin.request.view.activites.MainActivity;
import com.quarilin.request.view.holders.RowViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches MainActivity under Robolectric against the backend
 * replacement and prints what the home screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        AppTestSupport.start();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // await fails the run if the splash is still visible after 60 s.
        await(() -> activity.findViewById(R.id.splash).getVisibility() == View.GONE);

        StringBuilder screen = new StringBuilder("Drawer sections:");
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) screen.append("\n  ").append(drawer.getItem(i).getTitle());
        rows(activity, screen, R.id.hotdeals, R.id.hot_deals_list);
        ViewPager recommended = activity.findViewById(R.id.recommend_Items);
        screen.append("\n").append(((TextView) activity.findViewById(R.id.recommand_list)).getText()).append(":");
        for (int i = 0; i < recommended.getAdapter().getCount(); i++) {
            // instantiateItem builds each recommended page directly, so every page is read even if
            // the pager has not created it yet.
            View page = (View) recommended.getAdapter().instantiateItem(recommended, i);
            screen.append("\n  ").append(((TextView) page.findViewById(R.id.desc)).getText())
                    .append(" | ").append(((TextView) page.findViewById(R.id.hott)).getText());
        }
        rows(activity, screen, R.id.newest, R.id.new_Arrived_List);
        rows(activity, screen, R.id.most_Visit, R.id.most_Visites_Liat);
        System.out.println(screen);
    }

    private static void rows(MainActivity activity, StringBuilder screen, int title, int list) {
        screen.append("\n").append(((TextView) activity.findViewById(title)).getText()).append(":");
        RecyclerView recycler = activity.findViewById(list);
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            // A fresh holder is created and bound for every position instead of reading laid-out
            // children, so rows outside the visible area still print; the cast requires each
            // list's adapter to produce RowViewHolder.
            RowViewHolder row = (RowViewHolder) recycler.getAdapter().createViewHolder(recycler, 0);
            recycler.getAdapter().bindViewHolder(row, i);
            screen.append("\n  ").append(row.done.getText());
            // Rows whose hottext is hidden, such as OfferAdapter's Visit rows, or whose hottext is
            // empty print only their done text.
            if (row.hottext.getVisibility() == View.VISIBLE && row.hottext.getText().length() > 0) {
                screen.append(" | ").append(row.hottext.getText());
            }
        }
    }
}
