/*
 * Wraps the unrealized gain or loss preview instance in one ComposableLambda with key 1895802177,
 * created when this object is first used.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import accounts.cips.ui.UnrealizedGainLossPreview

// Cached composable lambda instance, keyed by its composition group key.
object `ComposableSingletons$UnrealizedGainLossKt` {
    @JvmField
    val `lambda-1895802177`: ComposableLambda = composableLambdaInstance(1895802177, false, UnrealizedGainLossPreview.instance)

    /**
     * Returns the same field object on every call, cast to Function2<Composer, Int, Unit>.
     */
    fun `getLambda$1895802177$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1895802177` as Function2<Composer, Int, Unit>
}
