/*
 * Wraps the rec array of Recomend entries that Presenter forwards to Show.
 */
package com.quarilin.request.models;

public class Recommendes {
  private Recomend[] rec;

  public Recommendes(Recomend[] rec) {
    this.rec = rec;
  }

  public Recomend[] getRec() {
    return rec;
  }

  public void setRec(Recomend[] rec) {
    this.rec = rec;
  }

}
