/*
 * Holds two ComposableLambda objects wrapping the deposit and mutual fund legend previews, each
 * under a fixed key with tracked set to false. Both are created when this object is first used,
 * and the getters expose them as Function2<Composer, Int, Unit>.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import accounts.cips.ui.DepositLegendPreview
import accounts.cips.ui.MutualFundLegendPreview

// Cached composable lambda instances, keyed by their composition group keys.
object `ComposableSingletons$LegendViewKt` {
    @JvmField
    val `lambda-2140543497`: ComposableLambda = composableLambdaInstance(2140543497, false, DepositLegendPreview.instance)
    /**
     * The mutual fund key is -1301055370, which is negative, so its getter gets the underscore
     * marker and is listed first.
     */
    @JvmField
    val `lambda-1301055370`: ComposableLambda = composableLambdaInstance(-1301055370, false, MutualFundLegendPreview.instance)

    fun `getLambda$_1301055370$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1301055370` as Function2<Composer, Int, Unit>

    fun `getLambda$2140543497$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-2140543497` as Function2<Composer, Int, Unit>
}
