/*
 * Background task that reads the category list through a RepositoryDB created at construction;
 * GetFromRoom runs it and waits for its result.
 */
package com.quarilin.request.DB;

import android.content.Context;
import android.os.AsyncTask;

import com.quarilin.request.models.Category;

import java.util.List;

public class GetCategories extends AsyncTask<Void, Void, List<Category>> {
    private RepositoryDB repositoryDB;

    public GetCategories(Context context) {

        repositoryDB = new RepositoryDB(context);
    }

    @Override
    protected List<Category> doInBackground(Void... voids) {
        return repositoryDB.getCategories();
    }
}
