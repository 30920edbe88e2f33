/*
 * Wraps the total section preview in one ComposableLambda with the negative key -786331567,
 * created when this object is first used.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import accounts.cips.ui.ComposablePreviewLambdas

// Cached composable lambda instance, keyed by its composition group key.
object `ComposableSingletons$TotalSectionKt` {
    @JvmField
    val `lambda-786331567`: ComposableLambda = composableLambdaInstance(-786331567, false, ComposablePreviewLambdas.totalSectionPreview)

    /**
     * The underscore in the name stands for the key's minus sign. The call returns the existing
     * field through a cast.
     */
    fun `getLambda$_786331567$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-786331567` as Function2<Composer, Int, Unit>
}
