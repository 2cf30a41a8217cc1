/*
 * It has no setters, so only reflective JSON parsing fills its fields.
 */
package com.quarilin.request.models;

/**
 * Answer of POST user/login.
 */
public class UserLogin {
  private String token;
  private String id;

  public String getToken() {
    return token;
  }

  public String getId() {
    return id;
  }
}
