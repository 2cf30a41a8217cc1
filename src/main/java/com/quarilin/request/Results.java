/*
 * An immutable restaurant row: every field is fixed by the constructor and only read back, so a
 * changed restaurant needs a new instance.
 */
package com.quarilin.request;

/**
 * A restaurant row of the grid, the other source CatiegoriezAdapter can show.
 */
public class Results {
    private String _id;
    private String logo;
    private String name;
    private String location;

    public Results(String _id, String logo, String name, String location) {
        this._id = _id;
        this.logo = logo;
        this.name = name;
        this.location = location;
    }

    public String getId() {
        return _id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }
}
