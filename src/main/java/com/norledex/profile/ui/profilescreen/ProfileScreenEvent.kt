/*
 * Closed set of profile screen actions passed to onEvent, so a when over them can be exhaustive.
 */
package com.norledex.profile.ui.profilescreen

sealed interface ProfileScreenEvent {
    object Back : ProfileScreenEvent
    object SmartSearch : ProfileScreenEvent
    object SignOut : ProfileScreenEvent

    data object KYCBannerClick : ProfileScreenEvent
}
