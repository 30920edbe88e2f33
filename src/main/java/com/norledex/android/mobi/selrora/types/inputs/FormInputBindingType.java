package com.norledex.android.mobi.selrora.types.inputs;

/**
 * Set of enumerations that describe the possible types of value that a FormInputView
 * can provide.
 */
public enum FormInputBindingType {
    /** The bind value should be of type float. */
    BINDING_FLOAT,
    /** The bind value should be of type int. */
    BINDING_INT,
    /** The bind value should be of type String. */
    BINDING_STRING
}
