package com.norledex.app.kmpintegration.di

import com.norledex.common.SimpliiBrandProviderUseCase

/**
 * Brand check of the Koin helpers: the main brand is every brand but the other one, as the app's
 * brand provider tells.
 */
object BrandCheck {
    @JvmStatic
    fun isCibc(): Boolean = !SimpliiBrandProviderUseCase().invoke()
}
