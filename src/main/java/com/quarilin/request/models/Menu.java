package com.quarilin.request.models;

/**
 * One page of a restaurant's menu.
 */
public class Menu {
  private String image;

  public String getImage() {
    return image;
  }
}
