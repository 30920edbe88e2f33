/*
 * Contract for types that expose an Android string resource id.
 */
package com.norledex.tools.interfaces;

import androidx.annotation.StringRes;

public interface StringResourceEnum {
    @StringRes
    int getStringResourceId();
}
