/*
 * Wraps the visited array of Visit records that Presenter passes to Show.
 */
package com.quarilin.request.models;

public class Visite {
  private Visit[] visited;

  public Visite(Visit[] visited) {
    this.visited = visited;
  }

  public Visit[] getVisited() {
    return visited;
  }

  public void setVisited(Visit[] visited) {
    this.visited = visited;
  }
}
