/*
 * Holds three ComposableLambda instances that are created once and reused. Each instance is tied
 * to an integer key and built with false as its tracking flag. Two wrap dialog-button composables,
 * and the third wraps the shared instance from PriteRenLambda1531969302Holder.
 */
package com.norledex.app.modules.managedebitcard.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import priteren.PriteRenLambda1531969302Holder
import priteren.ExpandedDialogButtonsContent
import priteren.RegularDialogButtonsContent

object ComposableSingletonsPriteRenComponents {
    internal val lambda1823409804: ComposableLambda = composableLambdaInstance(
        1823409804,
        false,
        @Composable { RegularDialogButtonsContent() },
    )
    internal val lambda416179925: ComposableLambda = composableLambdaInstance(
        -416179925,
        false,
        @Composable { ExpandedDialogButtonsContent() },
    )
    internal val lambda1531969302: ComposableLambda = composableLambdaInstance(
        1531969302,
        false,
        PriteRenLambda1531969302Holder.INSTANCE,
    )
}
