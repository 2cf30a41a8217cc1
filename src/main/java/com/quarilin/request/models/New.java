/*
 * Carries one offer both as a Room row and in memory; OfferDao_Impl writes it column by column and
 * rebuilds it through the constructor.
 */
package com.quarilin.request.models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A new offer, stored by Room as a row of table "New". type tells a hot offer.
 */
@Entity(tableName = "New")
public class New {
  /**
   * 0 means not yet stored: the insert binds it through nullif so SQLite assigns the rowid, which
   * the reader then copies back here.
   */
  @PrimaryKey(autoGenerate = true)
  public int id;
  private String _id;
  private String description;
  private long type_value;
  private boolean type;
  private String logo;
  private CategoryID category_id;
  private String uptime;

  /**
   * type_value comes before type here, the opposite of Recomend's constructor, so positional calls
   * must not be copied between the two.
   */
  public New(String _id, String description, long type_value, boolean type, String logo, CategoryID category_id, String uptime) {
    this._id = _id;
    this.description = description;
    this.type_value = type_value;
    this.type = type;
    this.logo = logo;
    this.category_id = category_id;
    this.uptime = uptime;
  }

  public String get_id() {
    return _id;
  }

  public String getDescription() {
    return description;
  }

  public long getType_value() {
    return type_value;
  }

  /**
   * Returns the same field as getType_value.
   */
  public long getTypeValue() {
    return type_value;
  }

  public boolean getType() {
    return type;
  }

  public String getLogo() {
    return logo;
  }

  public CategoryID getCategory_id() {
    return category_id;
  }

  public String getUptime() {
    return uptime;
  }
}
