/*
 * Contract for models that supply text display information.
 */
package com.norledex.tools.models;

public interface TextData {
    ValueGetter.Text getTextInfo();
}
