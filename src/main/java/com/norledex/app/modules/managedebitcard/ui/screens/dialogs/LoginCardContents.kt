@file:JvmName("LoginCardContents")

package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Dp

/**
 * Java callers build the login card dialog bodies through these, since a constructor that takes Dp
 * values is closed to Java; the paddings arrive as the raw dp floats.
 */
internal fun loginCardPreLockContinueContent(
    horizontalPadding: Float,
    verticalPadding: Float,
    contentDescription: String,
    scrollState: ScrollState,
    expanded: Boolean,
    onContinue: () -> Unit,
    onCancel: () -> Unit
) = LoginCardPreLockContinueContent(Dp(horizontalPadding), Dp(verticalPadding), contentDescription, scrollState, expanded, onContinue, onCancel)

fun loginCardPreLockContent(horizontalPadding: Float, verticalPadding: Float, expanded: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) =
    LoginCardPreLockContent(Dp(horizontalPadding), Dp(verticalPadding), expanded, onConfirm, onCancel)

fun loginCardPreUnlockContent(horizontalPadding: Float, verticalPadding: Float, expanded: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) =
    LoginCardPreUnlockContent(Dp(horizontalPadding), Dp(verticalPadding), expanded, onConfirm, onCancel)

fun loginCardRestrictedUnlockContent(horizontalPadding: Float, verticalPadding: Float, expanded: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) =
    LoginCardRestrictedUnlockContent(Dp(horizontalPadding), Dp(verticalPadding), expanded, onConfirm, onCancel)
