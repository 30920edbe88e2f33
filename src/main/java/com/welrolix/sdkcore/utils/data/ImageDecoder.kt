package com.welrolix.sdkcore.utils.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Turns a downloaded body into a bitmap. */
interface ImageDecoder {
    fun decode(data: ByteArray): Bitmap?
}

/** Decodes the body with the platform's BitmapFactory; null when it is no image. */
class BitmapDecoder : ImageDecoder {
    override fun decode(data: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(data, 0, data.size)
}
