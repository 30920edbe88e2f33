package com.norledex.app.di.base

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Reusable
import javax.inject.Inject

@Reusable
class InjectedSavedStateViewModelFactory @Inject constructor(
    private val assistedFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<out ViewModel>>
) {

    /**
     * Create a SavedStateViewModelFactory for the given ssr with the argument to pass directly to the ViewModel
     *
     * This factory when initialized with the proper arguments will have that data forwarded to the
     * ViewModel when it is created
     */
    fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null): AbstractSavedStateViewModelFactory {
        // A new factory per call, tied to this owner's saved state registry; defaultArgs seed the
        // handle before restored state.
        return object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Lookup is by exact class only, unlike InjectedViewModelFactory there is no
                // supertype fallback, so an unbound class fails here.
                val creator = assistedFactories[modelClass]
                    ?: throw IllegalArgumentException("Unknown model class $modelClass")
                // The map key and the factory's type parameter are paired by the binding, so the
                // cast holds only if each key matches the factory bound to it.
                @Suppress("UNCHECKED_CAST")
                return creator.create(handle) as T
            }
        }
    }
}
