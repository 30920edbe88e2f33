/*
 * MIME type strings for JPEG, PNG and WebP images, shared as compile-time constants.
 */
package com.norledex.framework.services.types

object ContentType {

    const val imageJpeg = "image/jpeg"

    const val imagePng = "image/png"

    const val imageWebp = "image/webp"
}
