/*
 * Gives ViewModelProvider a ConfigurationViewModel built from the given repository and version, a
 * new VersionHelperImpl and a new CoroutineDispatcherProvider.
 */
package com.norledex.android.mobi.banking.appconfigration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.tools.core.CoroutineDispatcherProvider

internal class ConfigurationViewModelFactory(
        private val configRepository: ConfigRepository,
        private val version : String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ConfigurationViewModel::class.java)) {
            return ConfigurationViewModel(configRepository, version, VersionHelperImpl(), CoroutineDispatcherProvider()) as T
        }
        // Any class that ConfigurationViewModel cannot be assigned to is rejected.
        throw IllegalArgumentException("ConfigurationViewModel Not Found")
    }
}
