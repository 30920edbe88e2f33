package com.norledex.app.di.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * A Factory using the Injected Provider created from the Dagger Graph to create a new instance
 * of a requested [ViewModel]
 */
class InjectedViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact key first; otherwise the first map entry whose class is a subtype of the request.
        // With several subtypes, which one wins follows map iteration order.
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("Unknwon model class $modelClass")
        // Each call asks the provider, so scoping of the binding decides whether instances are
        // shared.
        return creator.get() as T
    }
}
