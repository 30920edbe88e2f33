/*
 * Model with text, image and a separate message text.
 */
package com.norledex.tools.models;

public interface MessageData extends TextData, ImageData {
    ValueGetter.Text getMessageInfo();
}
