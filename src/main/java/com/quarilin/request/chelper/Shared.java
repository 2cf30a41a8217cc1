package com.quarilin.request.chelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarilin.request.models.Categories;
import com.quarilin.request.models.Qr;
import com.google.gson.Gson;

/**
 * Thin wrapper over SharedPreferences. Each value lives in its own named preference file under a
 * fixed key, and each call reopens that file by name.
 */
public class Shared {
    Context context;

    public Shared(Context context) {
        this.context = context;
    }

    /**
     * The whole object is stored as Gson JSON. apply() writes to disk asynchronously, but a read
     * right after already sees the new value in memory.
     */
    public void saveCategories(Categories obj) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("Categories", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        prefsEditor.putString("MyObject", json);
        prefsEditor.apply();
    }

    /**
     * Before anything is saved, the empty default string is handed to Gson, so callers must be
     * ready for a null result.
     */
    public Categories reteiveCategories() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("Categories", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString("MyObject", "");
        Categories obj = gson.fromJson(json, Categories.class);
        return obj;
    }

    /**
     * Stored in the file "temp". retrevieToken returns null until a login has saved a value.
     */
    public void saveToken(String obj) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("temp", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString("token", obj);
        prefsEditor.apply();
    }

    public String retrevieToken() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("temp", Context.MODE_PRIVATE);
        String obj = appSharedPrefs.getString("token", null);
        return obj;
    }

    public void saveId(String obj) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("id", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString("id", obj);
        prefsEditor.apply();
    }

    public String retrevieId() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("id", Context.MODE_PRIVATE);
        String obj = appSharedPrefs.getString("id", null);
        return obj;
    }

    /**
     * Uses commit(), which finishes the disk write before returning, unlike the apply() calls
     * elsewhere in this class.
     */
    public void saveQr(Qr obj) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("temp2", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        prefsEditor.putString("MyObject", json);
        prefsEditor.commit();
    }

    /**
     * Uses the same key "MyObject" as the categories, but in the file "temp2", so the two never
     * overwrite each other.
     */
    public Qr reteiveQr() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("temp2", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString("MyObject", "");
        Qr obj = gson.fromJson(json, Qr.class);
        return obj;
    }

    /**
     * The login flow stores the phone number here, not a display name.
     */
    public void saveUserName(String obj) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString("username", obj);
        prefsEditor.apply();
    }

    public String retriveUserName() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        String obj = appSharedPrefs.getString("username", null);
        return obj;
    }

    public void saveLocation(String obj) {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString("location", obj);
        prefsEditor.apply();
    }

    /**
     * Returns null until saveLocation has been called.
     */
    public String retrevieLocation() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        String obj = appSharedPrefs.getString("location", null);
        return obj;
    }
}
