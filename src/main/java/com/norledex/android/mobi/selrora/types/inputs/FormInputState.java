package com.norledex.android.mobi.selrora.types.inputs;

import java.io.Serializable;

/**
 * Set of enumerations that describe the possible FormInputState a form
 * input can be in.
 */
public enum FormInputState implements Serializable {

    /** The form input is empty. */
    EMPTY,
    /** The form input is in the process of having something input. */
    INPUT,
    /** The form input has valid data. */
    COMPLETE;
}
