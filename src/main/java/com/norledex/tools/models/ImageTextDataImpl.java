/*
 * Model carrying both image and text information, so one object can be passed as ImageData and as
 * TextData.
 */
package com.norledex.tools.models;

import android.graphics.drawable.Drawable;

public class ImageTextDataImpl implements ImageData, TextData {
    public final ValueGetter.Image imageInfo;
    public final ValueGetter.Text textInfo;

    /**
     * Wraps the raw text and drawable in the simple getter types, whose resource ids stay 0, so
     * ValueSetter falls through to the text and the drawable.
     */
    public ImageTextDataImpl(CharSequence textInfo, Drawable imageInfo) {
        this.textInfo = new ValueGetter.TextGetterImpl(textInfo);
        this.imageInfo = new ValueGetter.ImageGetterImpl(imageInfo);
    }

    public ImageTextDataImpl(ValueGetter.Image imageInfo, ValueGetter.Text textInfo) {
        this.imageInfo = imageInfo;
        this.textInfo = textInfo;
    }

    @Override
    public ValueGetter.Image getImageInfo() {
        return imageInfo;
    }

    @Override
    public ValueGetter.Text getTextInfo() {
        return textInfo;
    }
}
