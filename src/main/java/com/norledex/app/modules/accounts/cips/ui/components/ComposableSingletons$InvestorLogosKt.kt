/*
 * Holds two ComposableLambda objects built from the alert dialog body and button instances in the
 * composables package, each with tracked set to false. Both are created when this object is first
 * used. The getters return them typed as Function2<Composer, Int, Unit>.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import composables.AlertDialogBodyLambda
import composables.AlertDialogButtonLambda

// Cached composable lambda instances, keyed by their composition group keys.
object `ComposableSingletons$InvestorLogosKt` {
    @JvmField
    val `lambda-1958787470`: ComposableLambda = composableLambdaInstance(1958787470, false, AlertDialogBodyLambda.instance)
    /**
     * The key -962330540 is negative, so its getter is getLambda$_962330540, while the body
     * lambda's positive key 1958787470 gives a getter name without an underscore.
     */
    @JvmField
    val `lambda-962330540`: ComposableLambda = composableLambdaInstance(-962330540, false, composables.AlertDialogButtonLambda.instance)

    fun `getLambda$_962330540$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-962330540` as Function2<Composer, Int, Unit>

    fun `getLambda$1958787470$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1958787470` as Function2<Composer, Int, Unit>
}
