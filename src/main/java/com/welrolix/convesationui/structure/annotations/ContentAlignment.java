/*
 * Marker annotation kept only in source, declaring no members or constants.
 */
package com.welrolix.convesationui.structure.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ContentAlignment {
}
