/*
 * Contract for models that supply image display information.
 */
package com.norledex.tools.models;

public interface ImageData {
    ValueGetter.Image getImageInfo();
}
