/*
 * Room database over seven entity tables, with Card arrays and CategoryID columns kept as JSON
 * through the two converter classes; one lazily built instance is shared, and its DAO is reached
 * through daoInterface.
 */
package com.quarilin.request.DB;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;

import com.quarilin.request.ConvertType;
import com.quarilin.request.CardArrayConverter;
import com.quarilin.request.models.Banner;
import com.quarilin.request.models.Category;
import com.quarilin.request.models.HotDeal;
import com.quarilin.request.models.New;
import com.quarilin.request.models.Recomend;
import com.quarilin.request.models.Section;
import com.quarilin.request.models.Visit;

@Database(entities = {HotDeal.class, Visit.class, Section.class, Recomend.class, Category.class, Banner.class, New.class}, version = 18, exportSchema = false)
@TypeConverters({CardArrayConverter.class, ConvertType.class})

public abstract class OfferDB extends RoomDatabase {
    private static OfferDB instance;

    // Synchronized so two threads cannot both see null and build two databases on the same file.
    public static synchronized OfferDB getInstance(Context context) {

        if (instance == null) {
            // With destructive fallback, a version change that has no migration drops and
            // recreates every table, so cached rows are lost.
            instance = Room.databaseBuilder(context, OfferDB.class, "Offer_db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;

    }

    public abstract OfferDao daoInterface();

}
