/*
 * Wraps an array of Category; the constructor and setResult both replace the same field, and
 * getResult returns it as stored.
 */
package com.quarilin.request;

import com.quarilin.request.models.Category;

public class AllResponse {
    private Category[] category;

    public AllResponse(Category[] result) {
        this.category = result;
    }

    public Category[] getResult() {
        return category;
    }

    public void setResult(Category[] result) {
        this.category = result;
    }
}
