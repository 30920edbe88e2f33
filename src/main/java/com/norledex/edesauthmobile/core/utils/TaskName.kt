/*
 * Lists named tasks, each paired with a fixed screenName string.
 */
package com.norledex.edesauthmobile.core.utils

/**
 * screenName values are fixed strings, so renaming a constant does not change the string it
 * carries.
 */
enum class TaskName(val screenName: String) {
    GET_ECI_PASSWORD("getEciPassword"),
    GET_OTVC_DELIVERY_METHOD("getOtvcDeliveryMethod"),
    GET_OTVC("getOtvc"),
    GET_RESET_PASSWORD_INFO("getResetPasswordInfo"),
    GET_REGISTRATION_INFO("getRegistrationInfo"),
    GET_REGISTRATION_EAA("getRegistrationEAA"),
    GET_NEW_PASSWORD("getNewPassword"),
    GET_REGISTRATION_CONFIRMATION("getRegistrationConfirmation"),
    GET_RESET_PASSWORD_CONFIRMATION("getResetPasswordConfirmation")
}
