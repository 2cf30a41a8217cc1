/*
 * Background task that reads the banner list through a RepositoryDB created at construction;
 * GetFromRoom runs it and waits for its result.
 */
package com.quarilin.request.DB;

import android.content.Context;
import android.os.AsyncTask;

import com.quarilin.request.models.Banner;

import java.util.List;

public class GetBanner extends AsyncTask<Void, Void, List<Banner>> {
    private RepositoryDB repositoryDB;

    public GetBanner(Context context) {

        repositoryDB = new RepositoryDB(context);
    }

    @Override
    protected List<Banner> doInBackground(Void... voids) {
        return repositoryDB.getBanner();
    }
}
