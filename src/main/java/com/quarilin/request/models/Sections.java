package com.quarilin.request.models;

/**
 * Answer of GET sections.
 */
public class Sections {
  private Section[] section;

  public Section[] getSection() {
    return section;
  }
}
