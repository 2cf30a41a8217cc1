/*
 * Declares only fetchingSections, the one method Presenter marks as an override.
 */
package com.quarilin.request.presenter;

public interface PresenterInterface {
  public void fetchingSections();
}
