/*
 * Wraps the hot_deal array of HotDeal records that Presenter passes to the Show view.
 */
package com.quarilin.request.models;

public class HotDeals {
  private HotDeal[] hot_deal;

  public HotDeals(HotDeal[] hot_deal) {
    this.hot_deal = hot_deal;
  }

  public HotDeal[] getHotDeal() {
    return hot_deal;
  }

  public void setHotDeal(HotDeal[] hot_deal) {
    this.hot_deal = hot_deal;
  }
}
