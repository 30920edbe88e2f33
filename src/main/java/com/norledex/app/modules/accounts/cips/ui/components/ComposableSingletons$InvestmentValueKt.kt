/*
 * Holds five ComposableLambda objects, each wrapping an investment value preview from
 * ComposablePreviewLambdas (total with and without a flag, as-of, book and cash) under a fixed key
 * with tracked set to false. They are all created together when this object is first used. The
 * getters return the same five objects typed as Function2<Composer, Int, Unit>.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import accounts.cips.ui.ComposablePreviewLambdas

// Cached composable lambda instances, keyed by their composition group keys.
object `ComposableSingletons$InvestmentValueKt` {
    @JvmField
    val `lambda-367384435`: ComposableLambda = composableLambdaInstance(367384435, false, ComposablePreviewLambdas.investmentValueTotalNoFlagPreview)
    @JvmField
    val `lambda-1680987061`: ComposableLambda = composableLambdaInstance(1680987061, false, ComposablePreviewLambdas.investmentValueAsOfPreview)
    /**
     * Keys -1562266589 and -603288814 are negative, so their getters carry the underscore marker.
     * The other three keys are positive.
     */
    @JvmField
    val `lambda-1562266589`: ComposableLambda = composableLambdaInstance(-1562266589, false, ComposablePreviewLambdas.investmentValueBookPreview)
    @JvmField
    val `lambda-603288814`: ComposableLambda = composableLambdaInstance(-603288814, false, ComposablePreviewLambdas.investmentValueCashPreview)
    @JvmField
    val `lambda-1566744097`: ComposableLambda = composableLambdaInstance(1566744097, false, ComposablePreviewLambdas.investmentValueTotalPreview)

    /**
     * The getters run in string order of their names: the two underscore names come first, then
     * 1566744097, 1680987061 and 367384435.
     */
    fun `getLambda$_1562266589$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1562266589` as Function2<Composer, Int, Unit>

    fun `getLambda$_603288814$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-603288814` as Function2<Composer, Int, Unit>

    fun `getLambda$1566744097$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1566744097` as Function2<Composer, Int, Unit>

    fun `getLambda$1680987061$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1680987061` as Function2<Composer, Int, Unit>

    fun `getLambda$367384435$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-367384435` as Function2<Composer, Int, Unit>
}
