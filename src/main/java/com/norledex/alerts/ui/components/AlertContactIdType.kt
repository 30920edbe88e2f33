/*
 * Ties each alert contact kind to a fixed string code.
 */
package com.norledex.alerts.ui.components

enum class AlertContactIdType(val code: String) {
    HOME_PHONE("1#1#1"),
    MOBILE_PHONE("8#1#1"),
    WORK_PHONE("1#3#1"),
    EMAIL("3#1#1")
}
