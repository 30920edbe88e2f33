/*
 * Exposes one static composable lambda instance, created once with a fixed key and no tracking,
 * around the OtvcSelectMethod preview block.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName", "OPT_IN_MARKER_ON_WRONG_TARGET")
internal object ComposableSingletonsOtvcSelectMethod {

    @JvmField
    val lambda215960875: ComposableLambda = composableLambdaInstance(
        key = -215960875,
        tracked = false,
        block = OtvcSelectMethodPreviewLambda.INSTANCE
    )
}
