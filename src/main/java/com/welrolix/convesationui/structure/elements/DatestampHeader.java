/*
 * Date header element built from a timestamp and label text; unlike the base default, it is never
 * removable.
 */
package com.welrolix.convesationui.structure.elements;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a date stamp header element
 */
public final class DatestampHeader extends ChatElement {

    public DatestampHeader(long timestamp, @NotNull String content) {
        super(ChatElement.DatestampElement, content, timestamp);
    }

    @Override
    public boolean isRemovable(){
        return false;
    }

}
