/*
 * Returns the activity's own ViewModelStore, so any ViewModels created through it are held by that
 * activity.
 */
package com.norledex.app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ReplaceCardViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
