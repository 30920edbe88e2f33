package com.norledex.app.di.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Interface used for dagger factories to create a [SavedStateHandle] [ViewModel] with parameters
 *
 * For consistency with the regular [Provider] style, use a similar pattern as the regular Dagger one:
 *
 * Define the [ViewModel], with a [@AssistedInject] annotated constructor where insertables
 * are to be provided as assisted and mandatory normal insertables are provided by Dagger
 *
 * Then, define the Factory like so:
 *
 * ```
 * interface MyViewModelFactory : AssistedSavedStateViewModelFactory<MyViewModel> {
 *
 *     @AssistedFactory
 *     fun create(handle: SavedStateHandle, viewModelData: MyData): MyViewModel
 * }
 *
 * ```
 * Then expose the factory using the [@Binds] function, with a dagger [@IntoMap] expose using a [@ViewModelKey]
 *
 * _MyViewModel_ will then be injectable with the _MyData_ parameters set inside a factory or a [ViewModelProvider]
 *
 *  ```
 *  @Binds
 *  @IntoMap
 *  @ViewModelKey(MyViewModel::class)
 *  fun bindsMyViewModelFactory(factory: MyViewModelFactory): AssistedSavedStateViewModelFactory<out ViewModel>
 * ```
 *
 *
 */
interface AssistedSavedStateViewModelFactory<T : ViewModel> {

    /**
     * Receives only the handle; any other parameters must already be bound in the concrete
     * factory, since the caller passes nothing else.
     */
    fun create(savedStateHandle: SavedStateHandle): T
}
