/*
 * Keeps three composable lambda instances as static fields, each created once with a fixed key and
 * tracked set to false, wrapping a preview block from OtvcCodePreviews. The keys give each lambda
 * a stable identity within composition.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName", "OPT_IN_MARKER_ON_WRONG_TARGET")
internal object ComposableSingletonsOtvcCodeTextField {

    @JvmField
    val lambda1391118903: ComposableLambda = composableLambdaInstance(
        key = -1391118903,
        tracked = false,
        block = OtvcCodePreviews.previewCode123456
    )

    @JvmField
    val lambda1499037936: ComposableLambda = composableLambdaInstance(
        key = 1499037936,
        tracked = false,
        block = OtvcCodePreviews.previewEmpty
    )

    @JvmField
    val lambda1307187524: ComposableLambda = composableLambdaInstance(
        key = -1307187524,
        tracked = false,
        block = OtvcCodePreviews.previewCode123
    )
}
