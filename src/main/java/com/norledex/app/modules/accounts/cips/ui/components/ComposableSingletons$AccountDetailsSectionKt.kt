/*
 * Holds three ComposableLambda objects, each built once when this object is first used. Each wraps
 * a preview lambda instance under a fixed integer key, with the tracked argument set to false.
 * Callers can read the @JvmField fields directly or call the getters, which return the same
 * objects typed as Function2<Composer, Int, Unit>.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import accounts.cips.ui.AccountDetailsSectionPreviewAlt
import accounts.cips.ui.AccountDetailsSectionPreviewChecked
import accounts.cips.ui.AccountDetailsSectionPreviewUnchecked

// Cached composable lambda instances, keyed by their composition group keys.
object `ComposableSingletons$AccountDetailsSectionKt` {
    /**
     * The key passed here, 769626490, matches the digits in the field name, so the field can be
     * found from the key.
     */
    @JvmField
    val `lambda-769626490`: ComposableLambda = composableLambdaInstance(769626490, false, accounts.cips.ui.AccountDetailsSectionPreviewAlt.INSTANCE)
    @JvmField
    val `lambda-1049623310`: ComposableLambda = composableLambdaInstance(1049623310, false, AccountDetailsSectionPreviewChecked.INSTANCE)
    @JvmField
    val `lambda-622495963`: ComposableLambda = composableLambdaInstance(622495963, false, AccountDetailsSectionPreviewUnchecked.INSTANCE)

    /**
     * Casting the stored reference creates no new lambda, so every call returns the one instance
     * held in the field.
     */
    fun `getLambda$1049623310$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-1049623310` as Function2<Composer, Int, Unit>

    fun `getLambda$622495963$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-622495963` as Function2<Composer, Int, Unit>

    fun `getLambda$769626490$app_cibcRelease`(): Function2<Composer, Int, Unit> =
        `lambda-769626490` as Function2<Composer, Int, Unit>
}
