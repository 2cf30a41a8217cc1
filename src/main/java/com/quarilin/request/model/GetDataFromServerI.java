/*
 * Contract for fetching sections asynchronously through a callback.
 */
package com.quarilin.request.model;

import com.quarilin.request.Callbackk;

public interface GetDataFromServerI {
    void fechSections(Callbackk callbackk);
}
