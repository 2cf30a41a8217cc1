/*
 * Package-private background task run by GetFromRoom.GetRestaurantProfile; it creates a
 * RepositoryDB at construction, and its background step returns null as its list.
 */
package com.quarilin.request.DB;

import android.content.Context;
import android.os.AsyncTask;

import com.quarilin.request.models.Resturant;

import java.util.List;

class GetProfile extends AsyncTask<Void, Void, List<Resturant>> {
    private RepositoryDB repositoryDB;

    public GetProfile(Context context) {

        repositoryDB = new RepositoryDB(context);
    }

    @Override
    protected List<Resturant> doInBackground(Void... voids) {
        return null;
    }
}
