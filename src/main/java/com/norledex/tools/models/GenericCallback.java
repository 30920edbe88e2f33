/*
 * Single-method callback receiving one value of type T.
 */
package com.norledex.tools.models;

public interface GenericCallback<T> {
    void call(T param);
}
