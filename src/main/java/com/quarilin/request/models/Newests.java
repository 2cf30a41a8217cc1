package com.quarilin.request.models;

import com.google.gson.annotations.SerializedName;

public class Newests {
  /**
   * The key "new" is a Java keyword, so the field gets its own name and is mapped by this
   * annotation. Gson reads it from the field.
   */
  @SerializedName("new")
  private New[] holidaNew;

  public Newests(New[] holidaNew) {
    this.holidaNew = holidaNew;
  }

  /**
   * @return The holidaNew
   */
  @SerializedName("new")
  public New[] getHolidaNew() {
    return holidaNew;
  }

  /**
   * @param holidaNew The holidaNew
   */
  @SerializedName("new")
  public void setHolidaNew(New[] holidaNew) {
    this.holidaNew = holidaNew;
  }

}
