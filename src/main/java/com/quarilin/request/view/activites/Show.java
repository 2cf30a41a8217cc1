/*
 * Declares the callbacks a screen implements to receive a user profile, navigation sections,
 * banners and the newest, most visited, hot-deal and recommended lists.
 */
package com.quarilin.request.view.activites;

import com.quarilin.request.models.Banners;
import com.quarilin.request.models.HotDeals;
import com.quarilin.request.models.Newests;
import com.quarilin.request.models.Recommendes;
import com.quarilin.request.models.Sections;
import com.quarilin.request.models.UserproArray;
import com.quarilin.request.models.Visite;

public interface Show {

    void showUserProfileResponse(UserproArray userpro);

    void setNavSections(Sections sections);

    void showBanner(Banners banner);

    void newArrived(Newests news);

    void showMostVisits(Visite visite);

    void showHotDeals(HotDeals hotDeals);

    void showRecommend(Recommendes recommend);
}
