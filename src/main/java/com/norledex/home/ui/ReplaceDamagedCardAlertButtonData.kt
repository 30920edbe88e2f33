/*
 * Pairs an alert button's label with the action to run when it is clicked.
 */
package com.norledex.home.ui

import androidx.annotation.Keep

@Keep
data class ReplaceDamagedCardAlertButtonData(
    val buttonText: String,
    val buttonClicked: () -> Unit
)
