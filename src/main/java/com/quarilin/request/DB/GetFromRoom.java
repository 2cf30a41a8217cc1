/*
 * Gives callers synchronous reads of the Room cache: each method starts one of the package's
 * AsyncTask readers with the stored Context and then waits on get() for its list. The query runs
 * on the AsyncTask background thread, but the caller's thread is held until it ends, so a call
 * from the UI thread stalls it for the whole query. On interruption or a failure inside the task,
 * the stack trace is printed, a toast shows the message, and the method returns null instead of
 * throwing.
 */
package com.quarilin.request.DB;

import android.content.Context;
import android.widget.Toast;

import com.quarilin.request.models.Banner;
import com.quarilin.request.models.Category;
import com.quarilin.request.models.HotDeal;
import com.quarilin.request.models.New;
import com.quarilin.request.models.Recomend;
import com.quarilin.request.models.Resturant;
import com.quarilin.request.models.Section;
import com.quarilin.request.models.Visit;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class GetFromRoom {
    /**
     * Passed to every task created here and used for the error toasts; it is held for this
     * object's lifetime.
     */
    Context context;

    public GetFromRoom(Context context) {
        this.context = context;
    }

    public List<Visit> Getvisits() {
        // Stays null when get() throws, which is the only failure signal callers receive.
        List<Visit> list = null;

        try {
            // A new task object is built on every call because an AsyncTask instance can be
            // executed only once.
            list = new GetVisit(context).execute().get();

        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // Toast.makeText needs a thread with a Looper, so these methods expect to be called
            // from the UI thread or another looper thread.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return list;
    }

    public List<Section> GetSectioss() {
        List<Section> list = null;

        try {
            list = new GetSection(context).execute().get();

        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return list;
    }

    public List<Resturant> GetRestaurantProfile() {
        List<Resturant> list = null;
        try {
            list = new GetProfile(context).execute().get();

        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return list;
    }

    public List<Recomend> Getrecomends() {
        List<Recomend> list = null;

        try {
            list = new GetRecommends(context).execute().get();

        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return list;
    }

    public List<Category> GetCategories() {
        List<Category> list = null;

        try {
            list = new GetCategories(context).execute().get();

        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

        }
        return list;
    }

    public List<HotDeal> GetHotDeals() {
        List<HotDeal> list = null;

        try {
            list = new GetHotDeals(context).execute().get();

        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return list;
    }

    public List<New> GetNew() {
        List<New> list = null;

        try {
            list = new GetNew(context).execute().get();

        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return list;
    }

    public List<Banner> GetBanner() {
        List<Banner> list = null;

        try {
            list = new GetBanner(context).execute().get();

        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return list;
    }

}
