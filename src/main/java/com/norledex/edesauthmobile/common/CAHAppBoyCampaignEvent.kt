/*
 * Maps each campaign screen to the event name string that is sent when the screen is shown.
 */
package com.norledex.edesauthmobile.common

enum class CAHAppBoyCampaignEvent(val eventName: String) {

    SIGN_ON_SCREEN_CAMPAIGN_EVENT("CAH-SignOnPageCampaign"),
    RESET_PASSWORD_SCREEN_CAMPAIGN_EVENT("CAH-ResetPasswordPageCampaign"),
    REGISTRATION_SCREEN_CAMPAIGN_EVENT("CAH-RegistrationPageCampaign")
}
