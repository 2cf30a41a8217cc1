package com.quarilin.request.view.activites;

import com.quarilin.request.AllLocation;
import com.quarilin.request.models.Categories;

/**
 * View callbacks for loaded categories and locations.
 */
public interface ViewCategiriesI {

    void displayCategories1(Categories categories);

    /**
     * Shows the categories at the given location; a single space shows them all.
     */
    void displayCategories(Categories categories, String location);

    void displayLocation(AllLocation allLocation);
}
