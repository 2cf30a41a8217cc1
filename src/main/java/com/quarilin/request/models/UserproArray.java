/*
 * Wraps the profile array of Profilee records that Presenter passes to user-profile views.
 */
package com.quarilin.request.models;

public class UserproArray {
  private Profilee[] profile;

  public UserproArray(Profilee[] profile) {
    this.profile = profile;
  }

  public Profilee[] getProfile() {
    return profile;
  }

  public void setProfile(Profilee[] profile) {
    this.profile = profile;
  }

}
