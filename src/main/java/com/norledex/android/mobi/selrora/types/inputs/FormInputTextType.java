package com.norledex.android.mobi.selrora.types.inputs;

/**
 * Set of enumerations that describe the possible text types that a FormInputView
 * can support.
 */
public enum FormInputTextType {
    /** The numeric digits input format. */
    NUMERIC,
    /** The alpha characters input format. */
    ALPHA,
    /** The email format. */
    EMAIL,
    /** The occupation format. */
    OCCUPATION,
}
