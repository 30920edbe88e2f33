/*
 * Wraps onNoClick as a no-argument click handler that forwards every call to it.
 */
package com.norledex.billpayment.ui.components

import kotlin.jvm.internal.Lambda

internal class OnNoClickLambda(private val onNoClick: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = onNoClick()
}
