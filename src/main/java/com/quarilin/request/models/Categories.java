package com.quarilin.request.models;

/**
 * Answer of GET cat/get: the restaurants of one section.
 */
public class Categories {
  private Category[] category;

  public Category[] getCategory() {
    return category;
  }
}
