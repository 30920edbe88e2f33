/*
 * Supplies CreationExtras for creating a ViewModel, preferring extras from the caller over the
 * activity's defaults.
 */
package com.norledex.app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class MoreViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If the producer is null, or it returns null, this falls back to the activity's default
        // extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
