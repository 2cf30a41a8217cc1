/*
 * Callback a view implements to receive user profile details.
 */
package com.quarilin.request.view.activites;

import com.quarilin.request.models.UserproArray;

public interface UserDetails {
    void showUserDestails(UserproArray userproArray);

}
