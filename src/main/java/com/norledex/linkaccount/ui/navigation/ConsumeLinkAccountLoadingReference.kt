/*
 * Adapts a LinkAccountViewModel into a no-argument function that calls consumeLinkAccountLoading
 * on it.
 */
package com.norledex.linkaccount.ui.navigation

import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel

internal class ConsumeLinkAccountLoadingReference(
    private val receiver: LinkAccountViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.consumeLinkAccountLoading()
    }
}
