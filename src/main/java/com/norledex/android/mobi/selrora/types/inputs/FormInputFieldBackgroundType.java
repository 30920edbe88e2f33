package com.norledex.android.mobi.selrora.types.inputs;

/**
 * Set of enumerations that describe the possible background states that a FormInputView
 * can have.
 */
public enum FormInputFieldBackgroundType {
    /** The background to display indicating there is an error. */
    ERROR,
    /** The background to display indicating there is some focus. */
    FOCUSED,
    /** The background to display indicating there is not focus. */
    UNFOCUSED
}
