/*
 * Holds four keyed composable lambda instances built from error screen preview blocks, and exposes
 * each through a getter typed as a composable function of Composer and Int. The instances are
 * created once, when the object is first touched, so every getter call returns the same wrapper.
 */
package com.norledex.edesauthmobile.screens.error

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.edes.compose.EdesErrorScreenPreviews

internal object ComposableSingletonsEdesErrorScreenKt {
    /**
     * The first argument is the group key, and false creates the instance untracked.
     */
    val errorScreenLambda1: ComposableLambda =
        composableLambdaInstance(-59856150, false, EdesErrorScreenPreviews.plainErrorScreenLambda)
    val errorScreenLambda2: ComposableLambda =
        composableLambdaInstance(-1516647092, false, EdesErrorScreenPreviews.akamaiErrorScreenLambda)
    val errorScreenLambda3: ComposableLambda =
        composableLambdaInstance(401177201, false, EdesErrorScreenPreviews.thirdErrorScreenLambda)
    val errorScreenLambda4: ComposableLambda =
        composableLambdaInstance(1683213173, false, EdesErrorScreenPreviews.secondErrorScreenLambda)

    /**
     * Each getter returns the field whose key matches the digits in its name, not the field in
     * declaration order.
     */
    @Suppress("UNCHECKED_CAST")
    fun `getLambda$_1516647092$ui_cibcRelease`(): (Composer, Int) -> Unit =
        errorScreenLambda2 as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    fun `getLambda$_59856150$ui_cibcRelease`(): (Composer, Int) -> Unit =
        errorScreenLambda1 as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    fun `getLambda$1683213173$ui_cibcRelease`(): (Composer, Int) -> Unit =
        errorScreenLambda4 as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    fun `getLambda$401177201$ui_cibcRelease`(): (Composer, Int) -> Unit =
        errorScreenLambda3 as (Composer, Int) -> Unit
}
