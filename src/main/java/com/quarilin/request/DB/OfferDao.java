/*
 * Declares the Room data-access methods for the seven offer tables: one single-object insert and
 * one read-all query per table. Inserts use Room's default conflict strategy, aborting on a key
 * clash, and each query returns every row with no ordering, so storing a list means calling the
 * insert once per item.
 */
package com.quarilin.request.DB;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.TypeConverters;

import com.quarilin.request.ConvertType;
import com.quarilin.request.CardArrayConverter;
import com.quarilin.request.models.Banner;
import com.quarilin.request.models.Category;
import com.quarilin.request.models.HotDeal;
import com.quarilin.request.models.New;
import com.quarilin.request.models.Recomend;
import com.quarilin.request.models.Section;
import com.quarilin.request.models.Visit;

import java.util.List;

/**
 * Converters declared on the DAO apply to every method in it, so fields of these models that
 * SQLite cannot store directly are mapped through CardArrayConverter or ConvertType.
 */
@TypeConverters({CardArrayConverter.class, ConvertType.class})
@Dao
public interface  OfferDao {

    //HotDeal Setter
    @Insert()
    public void insertHotDeals(HotDeal hotDeal);

    // HotDeal Getter
    @Query("select * from HotDeal")
    public List<HotDeal> getHotDeals();


    //Visit Setter
    @Insert()
    public void insertVisit(Visit mVisit);

    // Visit Getter
    @Query("select * from Visit")
    public List<Visit> getAllVisit();


    //Section Setter
    @Insert()
    public void insertSection(Section mSection);

    // Section Getter
    @Query("select * from Section")
    public List<Section> getAllSection();


    //Recomend Setter
    @Insert()
    public void insertRecommends(Recomend recomend);

    //Recomend Getter
    @Query("select * from Recomend")
    public List<Recomend> getAllRecommentes();


    //Category Setter
    @Insert()
    public void insertCategory(Category mCategory);

    //Category Getter
    @Query("select * from Category")
    public List<Category> getCategories();


    //Banner Setter
    @Insert()
    public void insertBanner(Banner mBanner);

    //Banner Getter
    @Query("select * from Banner")
    public List<Banner> getBanner();


    //New Setter
    @Insert()
    public void insertNew(New mNew);

    //New Getter
    @Query("select * from New")
    public List<New> getNew();

}
