/*
 * Wraps the resturant array of ReasturanProfileSearch entries. It keeps the array reference passed
 * in, without copying or checking it.
 */
package com.quarilin.request.models;

public class RsturantProfiles {
  private ReasturanProfileSearch[] resturant;

  public RsturantProfiles(ReasturanProfileSearch[] resturant) {
    this.resturant = resturant;
  }

  public ReasturanProfileSearch[] getResturant() {
    return resturant;
  }

  public void setResturant(ReasturanProfileSearch[] resturant) {
    this.resturant = resturant;
  }

}
