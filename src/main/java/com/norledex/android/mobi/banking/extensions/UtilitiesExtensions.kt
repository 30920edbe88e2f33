/*
 * Provides a device label built from manufacturer and model, and a helper that picks a banner logo
 * by customer segment and locale.
 */
package com.norledex.android.mobi.banking.extensions

import android.os.Build
import android.widget.ImageView

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.tools.basic.LocaleUtils

val deviceName: String by lazy {
    "${Build.MANUFACTURER} ${Build.MODEL}"
}

fun setupSpecialActionbarLogos(imageView: ImageView, rules: CustomerRules) {
    // Imperial service wins when both flags are set; with neither flag, the current image is left
    // unchanged.
    if (rules.isImperialService){
        val image = if (LocaleUtils.isFrenchLocale()) {
            R.drawable.logo_banner_imperial_fr
        } else {
            R.drawable.logo_banner_imperial_en
        }
        imageView.setImageResource(image)
    } else if (rules.isPrivateWealth) {
        imageView.setImageResource(R.drawable.logo_banner_wm)
    }
}
