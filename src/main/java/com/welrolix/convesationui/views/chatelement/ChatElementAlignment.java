/*
 * Source-only marker for int alignment parameters; it declares no allowed values.
 */
package com.welrolix.convesationui.views.chatelement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChatElementAlignment{
}
