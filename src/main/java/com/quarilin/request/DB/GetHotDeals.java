/*
 * Background task that reads the hot-deal list through a RepositoryDB created at construction;
 * GetFromRoom runs it and waits for its result.
 */
package com.quarilin.request.DB;

import android.content.Context;
import android.os.AsyncTask;

import com.quarilin.request.models.HotDeal;

import java.util.List;

public class GetHotDeals extends AsyncTask<Void, Void, List<HotDeal>> {
    private RepositoryDB repositoryDB;

    public GetHotDeals(Context context) {

        repositoryDB = new RepositoryDB(context);
    }

    @Override
    protected List<HotDeal> doInBackground(Void... voids) {
        return repositoryDB.getHotDeals();
    }
}
