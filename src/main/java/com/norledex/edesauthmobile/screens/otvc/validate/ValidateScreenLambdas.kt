/*
 * Wraps each preview instance's Content call in a stored composable lambda; the letters A, B and C
 * map to previews three, one and two, not in order.
 */
package com.norledex.edesauthmobile.screens.otvc.validate

import androidx.compose.runtime.Composable

internal val ValidateScreenLambdaA = @Composable {
    ValidateScreenPreviews.ValidateScreenPreviewThree.Content()
}

internal val ValidateScreenLambdaB = @Composable {
    ValidateScreenPreviews.ValidateScreenPreviewOne.Content()
}

internal val ValidateScreenLambdaC = @Composable {
    ValidateScreenPreviews.ValidateScreenPreviewTwo.Content()
}
