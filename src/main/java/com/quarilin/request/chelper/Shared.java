/*
 * Stores small pieces of app state in SharedPreferences, one preference file per kind of value:
 * categories, token, id, QR, user name and location. Each save method has a matching retrieve
 * method that opens the same file name and key. Object values (Categories and Qr) are written as
 * Gson JSON strings and parsed back into their classes. String values come back null when nothing
 * has been saved yet.
 */
package com.quarilin.request.chelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarilin.request.models.Categories;
import com.quarilin.request.models.Qr;
import com.google.gson.Gson;

public class Shared {
    Context context;

    /**
     * Only the context is kept, and every call opens its preference file again by name.
     */
    public Shared(Context context) {
        this.context = context;
    }

    /**
     * Categories and Qr both use the key "MyObject", but in different files ("Categories" and
     * "temp2"), so they do not overwrite each other.
     */
    public void saveCategories(Categories categories) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("Categories", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(categories);
        prefsEditor.putString("MyObject", json);
        prefsEditor.apply();
    }

    /**
     * The empty-string default means Gson gets empty input when nothing is stored, and it returns
     * null instead of a Categories object.
     */
    public Categories reteiveCategories() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("Categories", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString("MyObject", "");
        return gson.fromJson(json, Categories.class);
    }

    public void saveToken(String token) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("temp", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // retrieve right after this save already sees the new token.
        prefsEditor.putString("token", token);
        prefsEditor.apply();
    }

    public String retrevieToken() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("temp", Context.MODE_PRIVATE);
        return appSharedPrefs.getString("token", null);
    }

    public void saveId(String id) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("id", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString("id", id);
        prefsEditor.apply();
    }

    public String retrevieId() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("id", Context.MODE_PRIVATE);
        return appSharedPrefs.getString("id", null);
    }

    /**
     * Unlike the other savers, this one uses commit, which writes to disk synchronously before
     * returning.
     */
    public void saveQr(Qr qr) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("temp2", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(qr);
        prefsEditor.putString("MyObject", json);
        prefsEditor.commit();
    }

    /**
     * This read is the offline fallback in GetDataFromServer.fectingQr. It returns null if no QR
     * has ever been saved.
     */
    public Qr reteiveQr() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("temp2", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString("MyObject", "");
        return gson.fromJson(json, Qr.class);
    }

    public void saveUserName(String userName) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString("username", userName);
        prefsEditor.apply();
    }

    public String retriveUserName() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return appSharedPrefs.getString("username", null);
    }

    public void saveLocation(String location) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString("location", location);
        prefsEditor.apply();
    }

    public String retrevieLocation() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        return appSharedPrefs.getString("location", null);
    }
}
