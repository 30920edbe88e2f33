package com.norledex.daltetra.ui

import org.koin.core.annotation.KoinInternalApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.daltetra.data.datasources.DalteTraRepositoryImpl
import com.norledex.daltetra.domain.repositories.DalteTraRepository

/**
 * Builds the activity view model from the repository registered in the Koin root scope.
 */
class DalteTraViewModelFactory(
    private val activity: DalteTraActivity,
) : ViewModelProvider.Factory {

    /**
     * Safe only while this factory is asked for DalteTraViewModel; any other class
     * request fails at the caller's use.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(KoinInternalApi::class)
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws ClassCastException if the registered repository is not
        // DalteTraRepositoryImpl.
        return DalteTraViewModel(
            activity.getKoin().scopeRegistry.rootScope.get<DalteTraRepository>() as DalteTraRepositoryImpl
        ) as T
    }
}
