/*
 * Room type converters that store a CategoryID as a Gson JSON string and rebuild it on read; null
 * stays null either way, so nullable columns round-trip.
 */
package com.quarilin.request;

import android.arch.persistence.room.TypeConverter;

import com.quarilin.request.models.CategoryID;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class ConvertType {
    @TypeConverter
    public static CategoryID toCategoryId(String json) {
        return json == null ? null : (new Gson()).fromJson(json, new TypeToken<CategoryID>() {
        }.getType());

    }

    @TypeConverter
    public static String categoryIdToString(CategoryID categoryId) {

        return categoryId != null ? (new Gson()).toJson(categoryId) : null;
    }
}
