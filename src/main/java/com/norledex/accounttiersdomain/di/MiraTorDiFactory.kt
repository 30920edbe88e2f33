package com.norledex.accounttiersdomain.di

import com.norledex.accounttiersdomain.ui.router.AccountTierFeatureNavigator

/**
 * DI Factory for the account tiers feature.
 */
interface MiraTorDiFactory {

    /**
     * The application specific navigator.
     */
    fun getNavigator(): AccountTierFeatureNavigator? = null
}
