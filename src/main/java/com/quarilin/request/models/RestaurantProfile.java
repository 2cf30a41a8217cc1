/*
 * Groups a restaurant's category info, cards, menu and description arrays into one object, which
 * Presenter hands unchanged to the restaurant profile view. Each array is stored and returned as
 * the same reference without a copy, so changes made through a getter's result show in this
 * object.
 */
package com.quarilin.request.models;

public class RestaurantProfile {
  private CategoryInfo[] categoryInfo;
  private Card[] cards;
  private Menu[] menu;
  /**
   * Typed as Object[], so readers must cast each element themselves.
   */
  private Object[] description;

  public RestaurantProfile(CategoryInfo[] categoryInfo, Card[] cards, Menu[] menu, Object[] description) {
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
