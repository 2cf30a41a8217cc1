package com.quarilin.request;

import android.arch.persistence.room.TypeConverter;

import com.quarilin.request.models.Card;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Room type converters that store a Card array as one JSON string. Null stays null in both
 * directions.
 */
public class TutorsModelArrayConverter {
    @TypeConverter
    public static Card[] toListTutor(String tutorModel) {
        return tutorModel == null ? null : (new Gson()).fromJson(tutorModel, new TypeToken<Card[]>() {
        }.getType());

    }

    @TypeConverter
    public static String tutorModelToString(Card[] tutorModels) {

        return tutorModels != null ? (new Gson()).toJson(tutorModels) : null;
    }

}
