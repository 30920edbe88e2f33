/*
 * Turns bytes into Base64 text and an ImageView's bitmap into full-quality JPEG bytes, and returns
 * an empty result rather than failing.
 */
package com.norledex.talvolor.ui.extensions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.widget.ImageView

import java.io.ByteArrayOutputStream

import timber.log.Timber

fun ByteArray?.asBase64StringOrEmpty() = this?.let { Base64.encodeToString(it, Base64.DEFAULT) } ?: ""

/**
 * A null or non-bitmap drawable makes the cast throw, and the error is logged and an empty array
 * returned.
 */
fun ImageView.drawableAsByteArray(): ByteArray = try {
    with(ByteArrayOutputStream()) {
        val bitmap = (drawable as BitmapDrawable).bitmap
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
        toByteArray()
    }
} catch (e: Exception) {
    Timber.e(e)
    byteArrayOf()
}
