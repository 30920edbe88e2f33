/*
 * Source-only marker for parameters and fields that carry an item info alignment value.
 */
package com.welrolix.convesationui.views.carousel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface CarouselItemInfoAlignment {
}
