/*
 * Supplies the activity's default ViewModelProvider.Factory for creating a ViewModel; no custom
 * construction logic is added here.
 */
package com.norledex.app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LandingViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
