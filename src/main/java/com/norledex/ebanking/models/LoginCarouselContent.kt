/*
 * Mutable carousel item whose fields all start null or zero, so callers fill them in after
 * construction.
 */
package com.norledex.ebanking.models

import android.graphics.drawable.Drawable
import com.adobe.marketing.mobile.optimize.Offer

public class LoginCarouselContent {
    /**
     * Defaults to 0, so an unset item looks the same as one with id 0.
     */
    var id: Int = 0
    var header: String? = null
    var body: String? = null
    var iconPath: String? = null
    var androidLink: String? = null
    var iconAltText: String? = null
    var accessibilityText: String? = null
    var imagePath: String? = null
    var externalLink: String? = null
    var imageDrawable: Drawable? = null
    var offer: Offer? = null
}
