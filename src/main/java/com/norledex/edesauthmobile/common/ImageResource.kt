package com.norledex.edesauthmobile.common

import androidx.annotation.DrawableRes

/**
 * An image given either as a local drawable resource or as a URL.
 */
sealed interface ImageResource {
    /**
     * Holds a drawable resource id, checked by the annotation at compile time.
     */
    data class Id(
        @DrawableRes val id: Int
    ) : ImageResource

    data class Url(
        val url: String
    ) : ImageResource
}
