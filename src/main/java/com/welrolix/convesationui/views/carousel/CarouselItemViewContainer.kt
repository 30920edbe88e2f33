/*
 * Lets carousel code set margins, swap or reset the image, and clear a card without knowing its
 * view class.
 */
package com.welrolix.convesationui.views.carousel

import android.graphics.Bitmap

import com.welrolix.convesationui.R

interface CarouselItemViewContainer {

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int)
    fun setDefaultImage(resId: Int? = R.drawable.placeholder) {}
    fun setImage(bitmap: Bitmap?) {}
    fun clear() {}

}
