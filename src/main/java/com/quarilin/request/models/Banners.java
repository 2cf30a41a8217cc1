package com.quarilin.request.models;

/**
 * Answer of GET banner.
 */
public class Banners {
  private Banner[] banner;

  public Banner[] getBanner() {
    return banner;
  }
}
