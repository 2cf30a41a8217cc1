package com.quarilin.request.models;

/**
 * Answer of GET cat/location, read through Requests.getLocations().
 */
public class Locations {
  private String[] location;
}
