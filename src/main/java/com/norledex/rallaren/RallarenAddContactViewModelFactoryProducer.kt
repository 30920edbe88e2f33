/*
 * Supplies the activity's default ViewModelProvider.Factory, read fresh on each invoke, with no
 * custom factory involved.
 */
package com.norledex.rallaren

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class RallarenAddContactViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
