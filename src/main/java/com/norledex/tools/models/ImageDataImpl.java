/*
 * Holds the ValueGetter.Image given at construction and returns it from getImageInfo.
 */
package com.norledex.tools.models;

public class ImageDataImpl implements ImageData {
    public final ValueGetter.Image imageInfo;

    public ImageDataImpl(ValueGetter.Image imageInfo) {
        this.imageInfo = imageInfo;
    }

    @Override
    public ValueGetter.Image getImageInfo() {
        return imageInfo;
    }
}
