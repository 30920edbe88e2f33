/*
 * Supplies view-model creation extras, using the optional producer's result first and the
 * activity's default extras otherwise.
 */
package com.norledex.rallaren

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class RallarenMoveMoneyViewModelExtrasProducer(
        private val extrasProducer: (Function0<CreationExtras>)?,
        private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one returning null, falls through to the activity's defaults below.
        extrasProducer?.invoke()?.let { return it }
        return activity.defaultViewModelCreationExtras
    }
}
