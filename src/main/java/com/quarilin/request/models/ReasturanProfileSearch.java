package com.quarilin.request.models;

/**
 * A restaurant found by GET cat/search.
 */
public class ReasturanProfileSearch {
  private String _id;
  private String name;
  private String logo;
  private String location;
}
