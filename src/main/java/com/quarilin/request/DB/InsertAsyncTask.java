/*
 * Writes one entity to the Room cache off the main thread, choosing the RepositoryDB insert method
 * by the runtime class of the first argument.
 */
package com.quarilin.request.DB;

import android.content.Context;
import android.os.AsyncTask;

import com.quarilin.request.models.Banner;
import com.quarilin.request.models.Category;
import com.quarilin.request.models.HotDeal;
import com.quarilin.request.models.New;
import com.quarilin.request.models.Recomend;
import com.quarilin.request.models.Section;
import com.quarilin.request.models.Visit;

public class InsertAsyncTask extends AsyncTask<Object, Void, Void> {
    private RepositoryDB repositoryDB;

    public InsertAsyncTask(Context context) {

        repositoryDB = new RepositoryDB(context);
    }


    @Override
    protected Void doInBackground(Object... objects) {
        // Only objects[0] is read; a call with no arguments throws ArrayIndexOutOfBoundsException,
        // and null or an unlisted type matches no test and writes nothing.
        if (objects[0] instanceof Visit) {
            repositoryDB.insertVisiit((Visit) objects[0]);
        }
        // Plain if statements rather than else-if, so every test runs against the same object even
        // after one has matched.
        if (objects[0] instanceof Section) {
            repositoryDB.insertSection((Section) objects[0]);
        }
        if (objects[0] instanceof Recomend) {
            repositoryDB.insertRecommends((Recomend) objects[0]);
        }
        if (objects[0] instanceof Category) {
            repositoryDB.insertCategory((Category) objects[0]);
        }
        if (objects[0] instanceof HotDeal) {
            repositoryDB.insertHotDeals((HotDeal) objects[0]);
        }
        if (objects[0] instanceof New) {
            repositoryDB.insertNew((New) objects[0]);
        }
        if (objects[0] instanceof Banner) {
            repositoryDB.insertBanner((Banner) objects[0]);
        }

        return null;
    }
}
