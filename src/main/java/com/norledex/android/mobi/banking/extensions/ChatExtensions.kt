package com.norledex.android.mobi.banking.extensions

import com.norledex.android.mobi.banking.integration.BANKING

/**
 * Utility method to determine if live chat should be launched
 */
val shouldLaunchLiveChat: Boolean
    get() = isLiveChatActive || (!isChatBotEnabled && isLiveChatEnabled)

/**
 * Utility method to determine if the "Chatbot" feature is enabled
 */
val isChatBotEnabled: Boolean
    get() = BANKING.getRules().hasFeature("Chatbot") && !BANKING.getRules().customerRules.isSmallBusiness

/**
 * Utility method that is a help for checking if Chat is currently enabled, in general
 */
val isChatEnabled: Boolean
    get() = isChatBotEnabled || isLiveChatEnabled

/**
 * Utility method to determine if there is an actual / active Live Chat session at the moment
 */
val isLiveChatActive: Boolean
    get() = BANKING.isLiveChatActive()

/**
 * Utility method to determine if the "EnterpriseLiveChat" feature is enabled
 */
val isLiveChatEnabled: Boolean
    get() = BANKING.getRules().hasFeature("EnterpriseLiveChat") && !BANKING.getRules().customerRules.isSmallBusiness
