/*
 * Names the two payment screens, review and confirmation, as enum constants.
 */
package com.norledex.billpayment.ui.views.components

enum class ScreenName {
    REVIEW, CONFIRMATION
}
