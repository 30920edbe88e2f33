/*
 * Source-only marker for vertical option alignment values.
 */
package com.welrolix.convesationui.views.carousel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CarouselItemOptionsVerticalAlignment {}
