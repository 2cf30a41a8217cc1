package com.quarilin.request.models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A section of the drawer menu, stored by Room as a row of table "Section".
 */
@Entity(tableName = "Section")
public class Section {
  @PrimaryKey(autoGenerate = true)
  public int id;
  private String _id;
  private String name;
  private String logo;

  public Section(String _id, String name, String logo) {
    this._id = _id;
    this.name = name;
    this.logo = logo;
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
