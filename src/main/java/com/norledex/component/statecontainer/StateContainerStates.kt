package com.norledex.component.statecontainer

import android.content.Context
import com.norledex.component.ComponentState
import com.norledex.framework.ui.views.state.State

/**
 * The most severe state of the list, in the order the states are declared (ERROR first);
 * DEFAULT when the list holds no other state.
 */
fun List<State>.findHighestPriorityState(): ComponentState =
    map { it.componentState }.filter { it != ComponentState.DEFAULT }.minByOrNull { it.ordinal }
        ?: ComponentState.DEFAULT

/**
 * The description read for a container in this state: the container's own description followed by
 * the state icon's description.
 */
fun ComponentState.statusContentDescription(context: Context, contentDescription: CharSequence?): String =
    listOf(contentDescription?.toString(), context.getString(drawableContentDescriptionRes))
        .filterNot { it.isNullOrBlank() }
        .joinToString(" ")
