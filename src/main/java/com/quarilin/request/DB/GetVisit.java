/*
 * Background task that reads the visit list through a RepositoryDB created at construction;
 * GetFromRoom runs it and waits for its result.
 */
package com.quarilin.request.DB;

import android.content.Context;
import android.os.AsyncTask;

import com.quarilin.request.models.Visit;

import java.util.List;

public class GetVisit extends AsyncTask<Void, Void, List<Visit>> {
    private RepositoryDB repositoryDB;

    public GetVisit(Context context) {

        repositoryDB = new RepositoryDB(context);
    }

    @Override
    protected List<Visit> doInBackground(Void... voids) {
        return repositoryDB.getVisit();
    }
}
