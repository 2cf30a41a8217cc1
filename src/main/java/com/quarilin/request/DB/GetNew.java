/*
 * Background task that reads the list of New entries through a RepositoryDB created at
 * construction; GetFromRoom runs it and waits for it.
 */
package com.quarilin.request.DB;

import android.content.Context;
import android.os.AsyncTask;

import com.quarilin.request.models.New;

import java.util.List;

public class GetNew extends AsyncTask<Void, Void, List<New>> {
    private RepositoryDB repositoryDB;

    public GetNew(Context context) {

        repositoryDB = new RepositoryDB(context);
    }

    @Override
    protected List<New> doInBackground(Void... voids) {
      return   repositoryDB.getNew();
    }
}
