/*
 * Read-only: it has no setters or constructor arguments, so its fields stay null unless a
 * reflective parser such as Gson fills them.
 */
package com.quarilin.request.models;

/**
 * The restaurant's own details in its profile.
 */
public class CategoryInfo {
  private String name;
  private String phone;
  private String location;
  private String logo;

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public String getLocation() {
    return location;
  }

  public String getLogo() {
    return logo;
  }
}
