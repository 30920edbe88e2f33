package com.norledex.composeui.components

import androidx.compose.runtime.mutableStateOf
import com.norledex.composeui.components.brazeCards.NoOpBrazeContentCardLogger
import com.norledex.composeui.data.SimpliiBrandProviderImp

// Shared no-argument lambda; the selector picks which default value it produces.
class ComposableDefaults(val kind: Int) : () -> Any {
    /**
     * Kinds 2, 7 and 24 give a no-op logger, a false state and a provider built with false; any
     * other kind gives Unit.
     */
    override fun invoke(): Any = when (kind) {
        2 -> NoOpBrazeContentCardLogger()
        7 -> mutableStateOf(false)
        24 -> SimpliiBrandProviderImp(false)
        else -> Unit
    }
}
