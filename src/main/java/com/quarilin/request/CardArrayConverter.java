/*
 * Room type converters that store a Card array as one Gson JSON string column and read it back; a
 * null value maps to null in both directions.
 */
package com.quarilin.request;

import android.arch.persistence.room.TypeConverter;

import com.quarilin.request.models.Card;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class CardArrayConverter {
    @TypeConverter
    public static Card[] toCards(String json) {
        return json == null ? null : (new Gson()).fromJson(json, new TypeToken<Card[]>() {
        }.getType());

    }

    @TypeConverter
    public static String cardsToString(Card[] cards) {

        return cards != null ? (new Gson()).toJson(cards) : null;
    }

}
