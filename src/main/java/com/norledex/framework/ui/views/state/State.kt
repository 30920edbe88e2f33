/*
 * Pairs a message with the ComponentState that sets its row's color, icon and icon description in
 * StateComponent.
 */
package com.norledex.framework.ui.views.state

import androidx.annotation.Keep

import com.norledex.component.ComponentState

@Keep
data class State(
    var stateText: CharSequence,
    var componentState: ComponentState,
)
