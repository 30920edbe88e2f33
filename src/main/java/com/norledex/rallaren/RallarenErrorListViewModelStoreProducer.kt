/*
 * Supplies the activity's ViewModelStore, so view models obtained through it are scoped to that
 * activity.
 */
package com.norledex.rallaren

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class RallarenErrorListViewModelStoreProducer(
        private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
