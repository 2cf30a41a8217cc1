/*
 * An immutable pair of texts fixed at construction; the second is read through the spelling
 * getDescribtion.
 */
package com.quarilin.request.models;

/**
 * A notification row of NotificationAdapter.
 */
public class Notification {
  private String title;
  private String describtion;

  public Notification(String title, String describtion) {
    this.title = title;
    this.describtion = describtion;
  }

  public String getTitle() {
    return title;
  }

  public String getDescribtion() {
    return describtion;
  }
}
