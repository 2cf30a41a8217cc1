/*
 * Wraps an array of New offers. @SerializedName maps the field to the JSON key "new", which is a
 * Java keyword and cannot be a field name.
 */
package com.quarilin.request.models;

import com.google.gson.annotations.SerializedName;

public class Newests {
  @SerializedName("new")
  private New[] newOffers;

  public Newests(New[] newOffers) {
    this.newOffers = newOffers;
  }

  /**
   * @return The new offers
   */
  @SerializedName("new")
  public New[] getNewOffers() {
    return newOffers;
  }

  /**
   * @param newOffers The new offers
   */
  @SerializedName("new")
  public void setNewOffers(New[] newOffers) {
    this.newOffers = newOffers;
  }

}
