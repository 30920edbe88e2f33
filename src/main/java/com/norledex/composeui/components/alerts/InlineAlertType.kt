package com.norledex.composeui.components.alerts

/**
 * Enum that defines the type of alert being presented.
 */
public enum class InlineAlertType {
    /**
     * The order of these constants sets their ordinal, so reordering changes ordinal-based
     * comparisons.
     */
    SUCCESS,
    INFO,
    WARNING,
    ERROR
}
