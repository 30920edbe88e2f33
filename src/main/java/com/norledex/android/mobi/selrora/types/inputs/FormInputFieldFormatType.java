package com.norledex.android.mobi.selrora.types.inputs;

/**
 * Set of enumerations that describe the possible formats that a FormInputView
 * can support.
 */
public enum FormInputFieldFormatType {
    /** The phone number type format. */
    PHONE_FORMAT,
    /** The postal code format. */
    POSTAL_CODE_FORMAT,
    /** The SIN format. */
    SIN_FORMAT
}
