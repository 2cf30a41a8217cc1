/*
 * Mirrors New but takes type before type_value in the constructor; OfferDao_Impl stores the
 * CategoryID as text and the type flag as 1 or 0.
 */
package com.quarilin.request.models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A recommended offer, stored by Room as a row of table "Recomend".
 */
@Entity(tableName = "Recomend")
public class Recomend {
  /**
   * Left at 0 for a new offer so the insert lets SQLite pick the rowid; the DAO's reader sets it
   * afterwards.
   */
  @PrimaryKey(autoGenerate = true)
  public int id;
  private String _id;
  private String description;
  /**
   * Kept as an object here but stored as one text column through ConvertType.
   */
  private CategoryID category_id;
  private boolean type;
  private long type_value;
  private String logo;
  private String uptime;

  public Recomend(String _id, String description, CategoryID category_id, boolean type, long type_value, String logo, String uptime) {
    this._id = _id;
    this.description = description;
    this.category_id = category_id;
    this.type = type;
    this.type_value = type_value;
    this.logo = logo;
    this.uptime = uptime;
  }

  public String get_id() {
    return _id;
  }

  public String getDescription() {
    return description;
  }

  public CategoryID getCategory_id() {
    return category_id;
  }

  public boolean isType() {
    return type;
  }

  public long getType_value() {
    return type_value;
  }

  public String getLogo() {
    return logo;
  }

  public String getUptime() {
    return uptime;
  }
}
