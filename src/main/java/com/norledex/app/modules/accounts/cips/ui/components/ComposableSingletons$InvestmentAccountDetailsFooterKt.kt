/*
 * Holds four ComposableLambda objects with tracked set to false. Two wrap instances from the
 * composables package, the live chat scope and the dialog content lambda. The other two wrap legal
 * view previews from ComposablePreviewLambdas. All four are created together when this object is
 * first used, and each getter returns its own field typed as Function2<Composer, Int, Unit>.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import composables.ActionLiveChatUpdateScope
import accounts.cips.ui.ComposablePreviewLambdas
import composables.DialogContentLambda

// Cached composable lambda instances, keyed by their composition group keys.
object `ComposableSingletons$InvestmentAccountDetailsFooterKt` {
    /**
     * This key is -536354164, which is negative. That is why its getter is named
     * getLambda$_536354164 and not by the digits alone.
     */
    @JvmField
    val `lambda-536354164`: ComposableLambda = composableLambdaInstance(-536354164, false, ActionLiveChatUpdateScope.instance)
    @JvmField
    val `lambda-293569929`: ComposableLambda = composableLambdaInstance(-293569929, false, composables.DialogContentLambda.instance)
    @JvmField
    val `lambda-182416705`: ComposableLambda = composableLambdaInstance(182416705, false, ComposablePreviewLambdas.legalViewAltPreview)
    /**
     * The key here is -29711301, and its getter is named getLambda$_29711301. That name sorts
     * after _293569929 because the two are compared character by character.
     */
    @JvmField
    val `lambda-29711301`: ComposableLambda = composableLambdaInstance(-29711301, false, ComposablePreviewLambdas.legalViewPreview)

    fun `getLambda$_293569929$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-293569929` as Function2<Composer, Int, Unit>

    fun `getLambda$_29711301$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-29711301` as Function2<Composer, Int, Unit>

    fun `getLambda$_536354164$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-536354164` as Function2<Composer, Int, Unit>

    fun `getLambda$182416705$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-182416705` as Function2<Composer, Int, Unit>
}
