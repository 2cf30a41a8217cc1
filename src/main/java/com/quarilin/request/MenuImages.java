/*
 * Single callback that an activity implements to display menu images.
 */
package com.quarilin.request;

public interface MenuImages {
    void displayimgs();
}
