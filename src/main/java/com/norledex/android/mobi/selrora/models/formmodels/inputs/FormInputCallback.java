/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.norledex.android.mobi.selrora.models.formmodels.inputs;

public abstract class FormInputCallback {
}
