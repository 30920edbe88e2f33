/*
 * Holds five keyed composable lambda instances for the login screen: a tooltip icon, three slot
 * blocks and a preview. Each is exposed through a getter cast to a composable function of Composer
 * and Int, and all are built once, on first access to the object.
 */
package com.norledex.edesauthmobile.screens.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsLoginScreenKt {
    val loginScreenLambda1: ComposableLambda =
        composableLambdaInstance(-1950703816, false, RememberCardTooltipIcon.INSTANCE)
    /**
     * Field numbering does not follow slot order: the second field wraps SECOND, and the third
     * wraps FIRST.
     */
    val loginScreenLambda2: ComposableLambda =
        composableLambdaInstance(1572860176, false, LoginScreenSlotLambda.SECOND)
    val loginScreenLambda3: ComposableLambda =
        composableLambdaInstance(-546511196, false, LoginScreenSlotLambda.FIRST)
    val loginScreenLambda4: ComposableLambda =
        composableLambdaInstance(546331048, false, LoginScreenSlotLambda.THIRD)
    val loginScreenLambda5: ComposableLambda =
        composableLambdaInstance(-2050305311, false, LoginScreenPreview.INSTANCE)

    /**
     * Each getter returns the field whose key matches the digits in its name.
     */
    @Suppress("UNCHECKED_CAST")
    fun `getLambda$_1950703816$ui_cibcRelease`(): (Composer, Int) -> Unit =
        loginScreenLambda1 as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    fun `getLambda$_2050305311$ui_cibcRelease`(): (Composer, Int) -> Unit =
        loginScreenLambda5 as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    fun `getLambda$_546511196$ui_cibcRelease`(): (Composer, Int) -> Unit =
        loginScreenLambda3 as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    fun `getLambda$1572860176$ui_cibcRelease`(): (Composer, Int) -> Unit =
        loginScreenLambda2 as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    fun `getLambda$546331048$ui_cibcRelease`(): (Composer, Int) -> Unit =
        loginScreenLambda4 as (Composer, Int) -> Unit
}
