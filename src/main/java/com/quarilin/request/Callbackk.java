/*
 * Result callback where both the success and the error path deliver a value of the same type T.
 */
package com.quarilin.request;

public interface Callbackk<T> {

    void onDataRecived(T res);

    void onError(T res);
}
