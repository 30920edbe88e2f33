/*
 * Holds the ValueGetter.Text given at construction and returns it from getTextInfo.
 */
package com.norledex.tools.models;

public class TextDataImpl implements TextData {
    public final ValueGetter.Text textInfo;

    public TextDataImpl(ValueGetter.Text textInfo) {
        this.textInfo = textInfo;
    }

    @Override
    public ValueGetter.Text getTextInfo() {
        return textInfo;
    }
}
