package com.norledex.android.mobi.selrora.types.inputs;

/**
 * Set of enumerations that describe the possible states that a FormInputView
 * can have.
 */
public enum FormInputFieldState {
    /** The normal state. */
    NORMAL,
    /** The form input field is pre-filled. */
    PREFILL,
    /** The form input field is locked. */
    LOCK,
}
