package com.quarilin.request.models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A home-screen banner, stored by Room as a row of table "Banner". Its _id is the restaurant that
 * a tap on the banner opens.
 */
@Entity(tableName = "Banner")
public class Banner {
  @PrimaryKey(autoGenerate = true)
  public int id;
  private String _id;
  private String name;
  private String description;
  private String Image;

  public Banner(String _id, String name, String description, String Image) {
    this._id = _id;
    this.name = name;
    this.description = description;
    this.Image = Image;
  }

  public String get_id() {
    return _id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public String getImage() {
    return Image;
  }
}
