package com.welrolix.sdkcore.utils

import com.toolkit.android.ext.Extensions

/** Converts density-independent pixels to pixels with the screen density of the device. */
fun dpToPx(dp: Int): Int = Extensions.dpToPx(dp)

/** This many density-independent pixels, in pixels. */
val Int.dpToPx: Int
    get() = Extensions.dpToPx(this)
