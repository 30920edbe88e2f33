/*
 * Holds four ComposableLambda objects, all taken from properties of ComposablePreviewLambdas, and
 * each paired with a fixed positive key and tracked set to false. They are created together when
 * this object is first used. The getters expose the same four objects as Function2<Composer, Int,
 * Unit>.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import accounts.cips.ui.ComposablePreviewLambdas

// Cached composable lambda instances, keyed by their composition group keys.
object `ComposableSingletons$BottomViewKt` {
    /**
     * The fields are declared second, first, third and then fourth preview, so their order here
     * does not follow the preview names.
     */
    @JvmField
    val `lambda-1981310614`: ComposableLambda = composableLambdaInstance(1981310614, false, ComposablePreviewLambdas.bottomViewSecondPreview)
    @JvmField
    val `lambda-1090841770`: ComposableLambda = composableLambdaInstance(1090841770, false, ComposablePreviewLambdas.bottomViewFirstPreview)
    @JvmField
    val `lambda-2075873191`: ComposableLambda = composableLambdaInstance(2075873191, false, ComposablePreviewLambdas.bottomViewThirdPreview)
    @JvmField
    val `lambda-908745403`: ComposableLambda = composableLambdaInstance(908745403, false, ComposablePreviewLambdas.bottomViewFourthPreview)

    /**
     * All four keys are positive, so no getter name here has the underscore marker. The getters
     * are ordered by name string, not by field order.
     */
    fun `getLambda$1090841770$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1090841770` as Function2<Composer, Int, Unit>

    fun `getLambda$1981310614$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1981310614` as Function2<Composer, Int, Unit>

    fun `getLambda$2075873191$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-2075873191` as Function2<Composer, Int, Unit>

    fun `getLambda$908745403$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-908745403` as Function2<Composer, Int, Unit>
}
