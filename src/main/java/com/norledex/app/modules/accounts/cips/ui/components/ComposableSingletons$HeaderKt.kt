/*
 * Wraps the header preview lambda in one ComposableLambda with key 247604217, created when this
 * object is first used.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import accounts.cips.ui.ComposablePreviewLambdas

// Cached composable lambda instance, keyed by its composition group key.
object `ComposableSingletons$HeaderKt` {
    @JvmField
    val `lambda-247604217`: ComposableLambda = composableLambdaInstance(247604217, false, ComposablePreviewLambdas.headerPreview)

    /**
     * Returns the field through a cast, so each call yields the object built at initialization
     * rather than a new lambda.
     */
    fun `getLambda$247604217$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-247604217` as Function2<Composer, Int, Unit>
}
