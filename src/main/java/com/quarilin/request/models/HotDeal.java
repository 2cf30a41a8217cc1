/*
 * Holds one hot deal as a Room entity stored in the HotDeal table, and as a Serializable object.
 * It carries two identifiers: the int id that Room generates as the primary key, and the String
 * _id that getId and setId(String) read and write.
 */
package com.quarilin.request.models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "HotDeal")
public class HotDeal implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Both getType_value/setType_value and getType_Value/setType_Value read and write this field.
     * The two pairs differ only in letter case.
     */
    private long type_value;
  private String _id;
  private String description;
  private CategoryID category_id;
  private boolean type;

  public long getType_value() {
    return type_value;
  }

  public void setType_value(long type_value) {
    this.type_value = type_value;
  }

  /**
   * Sets the Room key. The overload setId(String) sets _id instead, and getId returns _id, not
   * this key.
   */
  public void setId(int id) {
    this.id = id;
  }

  public HotDeal() {
  }


  public CategoryID getCategory_id() {
    return category_id;
  }

  public void setCategory_id(CategoryID category_id) {
    this.category_id = category_id;
  }

  /**
   * Takes no Room id, so id stays 0 until set. With autoGenerate, Room treats 0 as unset when it
   * inserts the row.
   */
  public HotDeal(String _id, String description, CategoryID category_id, boolean type, long type_value, String logo) {
    this._id = _id;
    this.description = description;
    this.category_id = category_id;
    this.type = type;
    this.type_value = type_value;
    this.logo=logo;
  }

  /**
   * @return The _id
   */
  public String getId() {
    return _id;
  }

  /**
   * @param _id The _id
   */
  public void setId(String _id) {
    this._id = _id;
  }

  /**
   * @return The description
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description The description
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * @return The type_value
   */
  public long getType_Value() {
    return type_value;
  }

  /**
   * @param type_value The type_value
   */
  public void setType_Value(long type_value) {
    this.type_value = type_value;
  }

  /**
   * @return The type
   */
  public boolean isType() {
    return type;
  }

  /**
   * @param type The type
   */
  public void setType(boolean type) {
    this.type = type;
  }
  private String logo;

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }
}
