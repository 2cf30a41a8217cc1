package com.quarilin.request.models;

import java.io.Serializable;

/**
 * The restaurant that an offer belongs to, as the offer lists carry it.
 */
public class CategoryID implements Serializable {
  private String _id;
  private String name;

  public CategoryID(String _id, String name) {
    this._id = _id;
    this.name = name;
  }

  public String get_id() {
    return _id;
  }
}
