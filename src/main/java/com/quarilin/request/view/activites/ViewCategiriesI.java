package com.quarilin.request.view.activites;

import com.quarilin.request.AllLocation;
import com.quarilin.request.models.Categories;

/**
 * View callbacks for loaded categories and locations.
 */
public interface ViewCategiriesI {

    void displayCategories1(Categories categories);

    /**
     * Variant that also carries an id along with the categories.
     */
    void displayCategories(Categories categories, String id);

    void displayLocation(AllLocation allLocation);
}
