package com.quarilin.request.models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A restaurant as listed in a section, stored by Room as a row of table "Category".
 */
@Entity(tableName = "Category")
public class Category {
  @PrimaryKey(autoGenerate = true)
  public int id;
  private String location;
  private String _id;
  private String name;
  private String logo;

  public Category(String location, String _id, String name, String logo) {
    this.location = location;
    this._id = _id;
    this.name = name;
    this.logo = logo;
  }

  public String getLocation() {
    return location;
  }

  public String get_id() {
    return _id;
  }

  public String getName() {
    return name;
  }

  public String getLogo() {
    return logo;
  }
}
