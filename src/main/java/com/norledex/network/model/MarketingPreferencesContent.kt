/*
 * Holds text fields, topic and delivery-channel lists, and nested popup and banner objects, all
 * read from JSON through a Moshi-generated adapter. Every property has a default, so a payload may
 * leave out any key and still parse.
 */
package com.norledex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a missing key takes its Kotlin default: an empty string, an empty
 * list, or a new popup or banner object built with no arguments. An explicit JSON null for any of
 * these non-null properties is rejected rather than replaced by the default, so callers need no
 * null checks here.
 */
@JsonClass(generateAdapter = true)
data class MarketingPreferencesContent(
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "pageDescription") val pageDescription: String = "",
    @Json(name = "topics") val topics: List<TopicContent> = emptyList(),
    @Json(name = "deliveryChannels") val deliveryChannels: List<DeliveryChannelContent> = emptyList(),
    @Json(name = "selectYourDeliveryPreferencesTitle") val selectYourDeliveryPreferencesTitle: String = "",
    @Json(name = "alertOnLabel") val alertOnLabel: String = "",
    @Json(name = "alertOffLabel") val alertOffLabel: String = "",
    @Json(name = "turnAlertOnOffTitle") val turnAlertOnOffTitle: String = "",
    @Json(name = "emailLabel") val emailLabel: String = "",
    @Json(name = "addEmailLinkText") val addEmailLinkText: String = "",
    @Json(name = "mobilePhoneLabel") val mobilePhoneLabel: String = "",
    @Json(name = "landlinePhoneLabel") val landlinePhoneLabel: String = "",
    @Json(name = "addPhoneNumberLinkText") val addPhoneNumberLinkText: String = "",
    @Json(name = "addMobilePhoneNumberLinkText") val addMobilePhoneNumberLinkText: String = "",
    @Json(name = "addressLabel") val addressLabel: String = "",
    @Json(name = "saveButtonTitle") val saveButtonTitle: String = "",
    @Json(name = "verificationPopup") val verificationPopup: VerificationPopup = VerificationPopup(),
    @Json(name = "confirmationPopup") val confirmationPopup: ConfirmationPopup = ConfirmationPopup(),
    @Json(name = "devicePushNotificationsPopup") val devicePushNotificationsPopup: DevicePushNotificationsPopup = DevicePushNotificationsPopup(),
    @Json(name = "alertBanners") val alertBanners: AlertBanners = AlertBanners(),
)
