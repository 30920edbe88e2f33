/*
 * Enumerates the widget states Pre, Transition and Post, declared in that ordinal order.
 */
package com.norledex.models

enum class ContextualInsightsWidgetState{
    Pre,
    Transition,
    Post,
}
