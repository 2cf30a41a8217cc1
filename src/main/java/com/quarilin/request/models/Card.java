package com.quarilin.request.models;

/**
 * An offer card of a restaurant profile; type_value is its discount.
 */
public class Card {
  private String description;
  private String logo;
  private String category_id;
  private long type_value;

  public String getDescription() {
    return description;
  }

  public String getLogo() {
    return logo;
  }

  public String getCategory_id() {
    return category_id;
  }

  public long getType_value() {
    return type_value;
  }
}
