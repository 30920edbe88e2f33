/*
 * Suspending wrapper that calls the dismiss callback once, at once, without suspending.
 */
package com.norledex.profile.ui.profilescreen

internal suspend fun ListDialogDismiss(onDismiss: () -> Unit) {
    onDismiss()
}
