package com.norledex.daltetra.di

import com.norledex.daltetra.ui.router.DalteTraFeatureNavigator

/**
 * Dependency Injection factory interface for the Installment Payments module.
 */
interface DalteTraDiFactory {

    /**
     * Provides the navigator for Installment Payments journeys.
     */
    val navigator: DalteTraFeatureNavigator?
        get() = null
}
