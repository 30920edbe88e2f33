/*
 * Abstract callback whose subclasses decide what to do with the text passed to onClick.
 */
package com.norledex.extensions;

public abstract class ClickHandler {
    public abstract void onClick(String text);
}
