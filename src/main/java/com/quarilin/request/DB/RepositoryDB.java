/*
 * Passes every insert and read straight to the OfferDao fetched in the constructor, adding no
 * caching, checks or threading of its own. Reads return whatever list the DAO builds, and inserts
 * return nothing, so failures surface only as exceptions from the DAO.
 */
package com.quarilin.request.DB;

import android.content.Context;

import com.quarilin.request.models.Banner;
import com.quarilin.request.models.Category;
import com.quarilin.request.models.HotDeal;
import com.quarilin.request.models.New;
import com.quarilin.request.models.Recomend;
import com.quarilin.request.models.Section;
import com.quarilin.request.models.Visit;

import java.util.List;

/**
 * The app's way into the local cache "Offer_db". Every call blocks on the database, so it runs
 * off the main thread (the AsyncTasks of this package).
 */
public class RepositoryDB {
    /**
     * Fetched once in the constructor and used by every method; it is never reassigned.
     */
    private OfferDao offerDao;

    /**
     * The context is used only to reach the database through OfferDB.getInstance.
     */
    public RepositoryDB(Context context) {
        offerDao = OfferDB.getInstance(context).daoInterface();
    }

    public void insertHotDeals(HotDeal hotDeal) {
        offerDao.insertHotDeals(hotDeal);
    }

    /**
     * Forwards to the DAO's insertVisit despite the spelling of its own name.
     */
    public void insertVisiit(Visit visit) {
        offerDao.insertVisit(visit);
    }

    public void insertSection(Section section) {
        offerDao.insertSection(section);
    }

    public void insertRecommends(Recomend recomend) {
        offerDao.insertRecommends(recomend);
    }

    public void insertCategory(Category category) {
        offerDao.insertCategory(category);
    }

    public void insertBanner(Banner banner) {
        offerDao.insertBanner(banner);
    }

    public void insertNew(New mNew) {
        offerDao.insertNew(mNew);
    }

    /**
     * Each getter returns the DAO's list for one whole table; no filtering or ordering is applied
     * here.
     */
    public List<HotDeal> getHotDeals() {
        return offerDao.getHotDeals();
    }

    public List<Visit> getVisit() {
        return offerDao.getAllVisit();
    }

    public List<Section> getSection() {
        return offerDao.getAllSection();
    }

    public List<Recomend> getRecomend() {
        return offerDao.getAllRecommentes();
    }

    public List<Category> getCategories() {
        return offerDao.getCategories();
    }

    public List<Banner> getBanner() {
        return offerDao.getBanner();
    }

    public List<New> getNew() {
        return offerDao.getNew();
    }
}
