package com.quarilin.request.models;

/**
 * Answer of POST eval/add.
 */
public class RatinResponse {
  private String msg;

  public String getMsg() {
    return msg;
  }
}
