package com.quarilin.request;

/**
 * Answer of GET cat/location: the distinct restaurant locations.
 */
public class AllLocation {
    private String[] location;

    public String[] getLocation() {
        return location;
    }
}
