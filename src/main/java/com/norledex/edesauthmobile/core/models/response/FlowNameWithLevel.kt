/*
 * Maps each flow constant to the string name held in its value property.
 */
package com.norledex.edesauthmobile.core.models.response

enum class FlowNameWithLevel(val value: String) {
    LOGIN_HIGH_MOBILE("loginHighMobile"),
    LOGIN_MEDIUM_MOBILE("loginMediumMobile"),
    REGISTRATION_HIGH_MOBILE("registrationHighMobile"),
    RESET_PASSWORD_HIGH_MOBILE("resetPasswordHighMobile")
}
