/*
 * Holds the same four arrays as RestaurantProfile: category info, cards, menu and description. It
 * also implements Serializable, so an instance can go through Java serialization, which also needs
 * every element stored in the arrays to be serializable.
 */
package com.quarilin.request.models;

import java.io.Serializable;

public class Resturant implements Serializable {
  private CategoryInfo[] categoryInfo;
  private Card[] cards;
  private Menu[] menu;
  /**
   * Elements are plain Object, so readers cast them to the type they expect.
   */
  private Object[] description;

  public Resturant(CategoryInfo[] categoryInfo, Card[] cards, Menu[] menu, Object[] description) {
    this.categoryInfo = categoryInfo;
    this.cards = cards;
    this.menu = menu;
    this.description = description;
  }

  public CategoryInfo[] getCategoryInfo() {
    return categoryInfo;
  }

  public void setCategoryInfo(CategoryInfo[] categoryInfo) {
    this.categoryInfo = categoryInfo;
  }

  public Card[] getCards() {
    return cards;
  }

  public void setCards(Card[] cards) {
    this.cards = cards;
  }

  public Menu[] getMenu() {
    return menu;
  }

  public void setMenu(Menu[] menu) {
    this.menu = menu;
  }

  public Object[] getDescription() {
    return description;
  }

  public void setDescription(Object[] description) {
    this.description = description;
  }
}
