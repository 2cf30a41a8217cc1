/*
 * Callbacks a view implements to receive a rating-submission response and a loaded restaurant
 * profile with its cards.
 */
package com.quarilin.request.view.activites;

import com.quarilin.request.models.RatinResponse;
import com.quarilin.request.models.RestaurantProfile;

public interface ShowResturentProfileI {

    void showRatingResponse(RatinResponse ratinResponse);

    void showResAndCards(RestaurantProfile restaurantProfile);

}
