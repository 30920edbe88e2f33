package com.welrolix.sdkcore.utils

import com.toolkit.android.ext.Extensions

/** Converts density-independent pixels to pixels with the screen density of the device. */
fun dpToPx(dp: Int): Int = Extensions.dpToPx(dp)

/** This many density-independent pixels, in pixels. */
val Int.dpToPx: Int
    get() = Extensions.dpToPx(this)

/** Converts density-independent pixels to pixels, as [dpToPx]. */
fun toPx(dp: Int): Int = Extensions.dpToPx(dp)

/** This many density-independent pixels, in pixels. */
@JvmName("intToPx")
fun Int.toPx(): Int = Extensions.dpToPx(this)

/** This many density-independent pixels, in pixels. */
val Int.px: Int
    get() = Extensions.dpToPx(this)
