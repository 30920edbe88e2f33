/*
 * Keeps a single shared composable lambda for the landing screen and exposes it both as a field
 * and through a getter that returns it as a plain two-argument function.
 */
package com.norledex.app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the shared composable lambda instance for the landing screen.
object `ComposableSingletons$LandingActivityKt` {
    @JvmField
    val landingLambda: ComposableLambda = composableLambdaInstance(
        839870777,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0b11) != 0b10 || !composer.skipping) {
            // The lambda's body emits nothing.
            return@composableLambdaInstance
        }
        // Reached only when the low two bits of i equal 0b10 and the composer is skipping, such as
        // i = 2 with skipping true.
        composer.skipToGroupEnd()
    }

    @Suppress("UNCHECKED_CAST")
    internal fun `getLambda$839870777`(): Function2<Composer, Int, Unit> {
        // Returns the same instance held in landingLambda, so every caller shares it.
        return landingLambda as Function2<Composer, Int, Unit>
    }
}
