/*
 * Wraps the investments section preview in one ComposableLambda with key 786662409, created when
 * this object is first used.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import accounts.cips.ui.ComposablePreviewLambdas

// Cached composable lambda instance, keyed by its composition group key.
object `ComposableSingletons$InvestmentsSectionKt` {
    @JvmField
    val `lambda-786662409`: ComposableLambda = composableLambdaInstance(786662409, false, ComposablePreviewLambdas.investmentsSectionPreview)

    /**
     * Each call returns the same field object through a cast, never a freshly built lambda.
     */
    fun `getLambda$786662409$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-786662409` as Function2<Composer, Int, Unit>
}
