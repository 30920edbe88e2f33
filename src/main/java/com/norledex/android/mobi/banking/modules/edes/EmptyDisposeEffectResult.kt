/*
 * DisposableEffectResult whose dispose does nothing, for effects without cleanup.
 */
package com.norledex.android.mobi.banking.modules.edes

import androidx.compose.runtime.DisposableEffectResult

internal class EmptyDisposeEffectResult : DisposableEffectResult {
    override fun dispose() {}
}
