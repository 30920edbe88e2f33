@file:JvmName("CarouselComponentKt")

package com.norledex.component.carousel

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

/**
 * Sets the max width of a view placed in a ConstraintLayout; other layout params are left unchanged.
 */
@BindingAdapter("layout_constraintWidth_max")
fun View.setConstraintMaxWidth(maxWidth: Int) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxWidth = maxWidth
}
