/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

public abstract class FormModelMarkerQ {
}
