/*
 * Holds two composable lambdas, each built once under a fixed integer key and wrapping one
 * currency preview of the verification screen, and exposes them as functions taking a Composer and
 * an Int.
 */
package com.norledex.threeds.ui.screens.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas of the verification screen, created once and shared.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsVerificationScreen {
    @JvmField
    val usdPreviewLambda: ComposableLambda =
        composableLambdaInstance(-1360329201, false, @Composable {
            VerificationScreenPreviewUsd()
        })

    @JvmField
    val cadPreviewLambda: ComposableLambda =
        composableLambdaInstance(262588919, false, @Composable {
            VerificationScreenPreviewCad()
        })

    /**
     * Casts the stored instance instead of building a lambda, so every read returns the same
     * shared object.
     */
    internal val usdPreview: Function2<Composer, Int, Unit>
        get() = usdPreviewLambda as Function2<Composer, Int, Unit>

    internal val cadPreview: Function2<Composer, Int, Unit>
        get() = cadPreviewLambda as Function2<Composer, Int, Unit>
}
