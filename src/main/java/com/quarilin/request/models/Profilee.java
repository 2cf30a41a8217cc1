package com.quarilin.request.models;

/**
 * A user's profile as GET user/profile answers it.
 */
public class Profilee {
  private String name;
  private String phone;
  private String picture;

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public String getPicture() {
    return picture;
  }
}
