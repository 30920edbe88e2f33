/*
 * Holds one login carousel item's text, accessibility labels, icon and image paths and links, each
 * nullable and filled in by Gson.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName

class DtoLoginCarouselContent : DtoBase {

    @SerializedName("accessibilityText")
    var accessibilityText: String? = null

    @SerializedName("body")
    var body: String? = null

    @SerializedName("header")
    var header: String? = null

    @SerializedName("iconAltText")
    var iconAltText: String? = null

    /**
     * iconPath and imagePath are read from the shorter JSON keys icon and image.
     */
    @SerializedName("icon")
    var iconPath: String? = null

    @SerializedName("image")
    var imagePath: String? = null

    /**
     * androidLink maps from link_android, and externalLink from link_external.
     */
    @SerializedName("link_android")
    var androidLink: String? = null

    @SerializedName("link_external")
    var externalLink: String? = null
}
