/*
 * Wraps three lambda bodies from ExistingPlanTileSingleton as ComposableLambda instances, each
 * created once under its own integer key with tracked set to false. The internal backtick-named
 * properties return those same instances cast to Function2 over Composer and Int, so callers can
 * invoke them as plain two-argument functions.
 */
package com.norledex.daltetra.ui.plans.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import melvodex.ExistingPlanTileSingleton

/**
 * Holds the composable lambda singletons used by the existing plan tile.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ExistingPlanTileKt` {

    @JvmField
    val lambdaMinus255658532: ComposableLambda =
        composableLambdaInstance(-255658532, false, ExistingPlanTileSingleton.lambdaBodyMinus255658532)

    @JvmField
    val lambdaMinus1721139274: ComposableLambda =
        composableLambdaInstance(-1721139274, false, ExistingPlanTileSingleton.lambdaBodyMinus1721139274)

    @JvmField
    val lambda106570927: ComposableLambda =
        composableLambdaInstance(106570927, false, ExistingPlanTileSingleton.lambdaBody106570927)

    internal val `lambda$-1721139274`: Function2<Composer, Int, Unit>
        get() = lambdaMinus1721139274 as Function2<Composer, Int, Unit>

    internal val `lambda$-255658532`: Function2<Composer, Int, Unit>
        get() = lambdaMinus255658532 as Function2<Composer, Int, Unit>

    internal val `lambda$106570927`: Function2<Composer, Int, Unit>
        get() = lambda106570927 as Function2<Composer, Int, Unit>
}
