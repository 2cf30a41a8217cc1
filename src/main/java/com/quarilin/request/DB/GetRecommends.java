/*
 * Background task that reads the Recomend list through a RepositoryDB created at construction;
 * GetFromRoom runs it and waits for its result.
 */
package com.quarilin.request.DB;

import android.content.Context;
import android.os.AsyncTask;

import com.quarilin.request.models.Recomend;

import java.util.List;

public class GetRecommends extends AsyncTask<Void, Void, List<Recomend>> {
    private RepositoryDB repositoryDB;

    public GetRecommends(Context context) {

        repositoryDB = new RepositoryDB(context);
    }

    @Override
    protected List<Recomend> doInBackground(Void... voids) {
        return repositoryDB.getRecomend();
    }
}
