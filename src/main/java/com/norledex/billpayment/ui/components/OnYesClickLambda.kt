/*
 * Runs onYesClick first and then sets isEnabledButton to false. If onYesClick throws, the button
 * stays enabled.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class OnYesClickLambda(private val onYesClick: () -> Unit, private val isEnabledButton: MutableState<Boolean>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() { onYesClick(); isEnabledButton.value = false }
}
