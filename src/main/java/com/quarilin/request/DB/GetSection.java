/*
 * Background task that reads the section list through a RepositoryDB created at construction;
 * GetFromRoom runs it and waits for its result.
 */
package com.quarilin.request.DB;

import android.content.Context;
import android.os.AsyncTask;

import com.quarilin.request.models.Section;

import java.util.List;

public class GetSection extends AsyncTask<Void, Void, List<Section>> {
    private RepositoryDB repositoryDB;

    public GetSection(Context context) {

        repositoryDB = new RepositoryDB(context);
    }

    @Override
    protected List<Section> doInBackground(Void... voids) {
        return repositoryDB.getSection();
    }
}
