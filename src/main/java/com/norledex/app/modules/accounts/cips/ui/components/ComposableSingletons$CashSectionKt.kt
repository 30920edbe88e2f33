/*
 * Wraps the cash section preview lambda in one ComposableLambda with key 102382055, created when
 * this object is first used.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import accounts.cips.ui.ComposablePreviewLambdas

// Cached composable lambda instance, keyed by its composition group key.
object `ComposableSingletons$CashSectionKt` {
    @JvmField
    val `lambda-102382055`: ComposableLambda = composableLambdaInstance(102382055, false, ComposablePreviewLambdas.cashSectionPreview)

    /**
     * Returns the single field cast to Function2<Composer, Int, Unit>, with no copy made, so each
     * call yields the same object.
     */
    fun `getLambda$102382055$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-102382055` as Function2<Composer, Int, Unit>
}
