package com.norledex.knowyourclientbannerdomain.di

import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureNavigator

/**
 * Interface for Creating the DI Dependencies necessary for the Domain.
 */
interface KnowYourClientBannerDiFactory {
    /**
     * Navigator handed to the feature router; null unless overridden.
     */
    val navigator: KnowYourClientBannerFeatureNavigator?
        get() = null
}
