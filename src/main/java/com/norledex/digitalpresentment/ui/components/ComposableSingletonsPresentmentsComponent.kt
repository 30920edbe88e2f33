/*
 * Holds ten shared composable lambdas, each created once when the object is first initialised and
 * reused on every later access. Every entry is built by composableLambdaInstance from its own
 * numeric key, a tracked flag of false and a block that ignores its Composer and Int arguments and
 * emits nothing.
 */
package com.norledex.digitalpresentment.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Singleton composable lambdas of the presentments component, keyed by their compose group keys.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$PresentmentsComponentKt` {
    /**
     * Like every entry, the instance is cast unchecked to a plain function type, which the
     * class-level suppression covers; invoking it runs the empty block.
     */
    internal val `lambda$428704487`: (Composer, Int) -> Unit =
        composableLambdaInstance(428704487, false, { _: Composer, _: Int -> }) as (Composer, Int) -> Unit

    internal val `lambda$-246037779`: (Composer, Int) -> Unit =
        composableLambdaInstance(-246037779, false, { _: Composer, _: Int -> }) as (Composer, Int) -> Unit

    internal val `lambda$976505164`: (Composer, Int) -> Unit =
        composableLambdaInstance(976505164, false, { _: Composer, _: Int -> }) as (Composer, Int) -> Unit

    internal val `lambda$2015081237`: (Composer, Int) -> Unit =
        composableLambdaInstance(2015081237, false, { _: Composer, _: Int -> }) as (Composer, Int) -> Unit

    internal val `lambda$-2016161698`: (Composer, Int) -> Unit =
        composableLambdaInstance(-2016161698, false, { _: Composer, _: Int -> }) as (Composer, Int) -> Unit

    internal val `lambda$-279608421`: (Composer, Int) -> Unit =
        composableLambdaInstance(-279608421, false, { _: Composer, _: Int -> }) as (Composer, Int) -> Unit

    internal val `lambda$574061940`: (Composer, Int) -> Unit =
        composableLambdaInstance(574061940, false, { _: Composer, _: Int -> }) as (Composer, Int) -> Unit

    internal val `lambda$-1542473146`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1542473146, false, { _: Composer, _: Int -> }) as (Composer, Int) -> Unit

    internal val `lambda$143816381`: (Composer, Int) -> Unit =
        composableLambdaInstance(143816381, false, { _: Composer, _: Int -> }) as (Composer, Int) -> Unit

    /**
     * Because the block ignores both arguments, invoking any entry with any Composer and Int has
     * no effect.
     */
    internal val `lambda$-1297149748`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1297149748, false, { _: Composer, _: Int -> }) as (Composer, Int) -> Unit
}
