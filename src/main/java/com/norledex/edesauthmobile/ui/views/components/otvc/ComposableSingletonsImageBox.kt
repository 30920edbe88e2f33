/*
 * Holds three composable lambda instances as static fields, each built once with a fixed key and
 * tracking turned off, around an ImageBox lambda block. Reading these fields gives the same
 * instance on every composition instead of a new lambda.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName", "OPT_IN_MARKER_ON_WRONG_TARGET")
internal object ComposableSingletonsImageBox {

    @JvmField
    val lambda1155224706: ComposableLambda = composableLambdaInstance(
        key = 1155224706,
        tracked = false,
        block = ImageBoxSendTitleLambda.INSTANCE
    )

    @JvmField
    val lambda1769021360: ComposableLambda = composableLambdaInstance(
        key = -1769021360,
        tracked = false,
        block = ImageBoxSendTitleMediumLambda.INSTANCE
    )

    @JvmField
    val lambda1318909812: ComposableLambda = composableLambdaInstance(
        key = -1318909812,
        tracked = false,
        block = ImageBoxValidateTitleMediumLambda.INSTANCE
    )
}
