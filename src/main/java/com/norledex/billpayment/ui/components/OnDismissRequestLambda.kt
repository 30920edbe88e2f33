/*
 * Wraps onDismissRequest as a no-argument function that calls it each time it is invoked.
 */
package com.norledex.billpayment.ui.components

import kotlin.jvm.internal.Lambda

private class OnDismissRequestLambda(private val onDismissRequest: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = onDismissRequest()
}
