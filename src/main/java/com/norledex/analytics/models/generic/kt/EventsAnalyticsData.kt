/*
 * Holds a set of optional yes/no flags, each bound by Gson to one JSON key, that mark which kinds
 * of analytics event apply. A flag left null means its key was absent, which is distinct from an
 * explicit false. Because Gson leaves out null fields by default when writing, only the flags that
 * were set appear in the output.
 */
package com.norledex.analytics.models.generic.kt

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches keys case-sensitively, so mixed-case keys such as "TOImpressions" or "chatPopup"
 * must match the JSON exactly. The Kotlin property names never reach the JSON. Since every
 * parameter has a default, Kotlin also emits a no-argument constructor, which Gson can use so that
 * missing keys stay null. Equality and copy cover all of the flags.
 */
data class EventsAnalyticsData(
    @SerializedName(value = "pageview")
    var isPageView: Boolean? = null,

    @SerializedName(value = "formstep")
    var isFormStep: Boolean? = null,

    @SerializedName(value = "formview")
    var isFormView: Boolean? = null,

    @SerializedName(value = "formsubmit")
    var isFormSubmit: Boolean? = null,

    @SerializedName(value = "siteinteraction")
    var isSiteInteraction: Boolean? = null,

    @SerializedName(value = "search")
    var isSearch: Boolean? = null,

    @SerializedName(value = "error")
    var isError: Boolean? = null,

    @SerializedName(value = "download")
    var isDownload: Boolean? = null,

    @SerializedName(value = "login")
    var isLogin: Boolean? = null,

    @SerializedName(value = "searchbranch")
    var isBranchSearch: Boolean? = null,

    @SerializedName(value = "currencyExTransaction")
    var isCurrencyExTransaction: Boolean? = null,

    @SerializedName(value = "TOImpressions")
    var isTargetOfferImpression: Boolean? = null,

    @SerializedName(value = "transactioncomplete")
    var isTransactionComplete: Boolean? = null,

    @SerializedName(value = "surveyinviteprompt")
    var isFeedbackSurveyInvitePrompt: Boolean? = null,

    @SerializedName(value = "surveyinviteaccept")
    var isFeedbackSurveyInviteAccept: Boolean? = null,

    @SerializedName(value = "surveyview")
    var isFeedbackSurveyView: Boolean? = null,

    @SerializedName(value = "surveysubmit")
    var isFeedbackSurveySubmit: Boolean? = null,

    @SerializedName(value = "infoMessageView")
    var isInfoMessageView: Boolean? = null,

    @SerializedName(value = "advertisingimpression")
    var isAdvertisingImpression: Boolean? = null,

    @SerializedName(value = "advertisingclick")
    var isAdvertisingClick: Boolean? = null,

    @SerializedName(value = "chatstart")
    var isStartChat: Boolean? = null,

    @SerializedName(value = "chatend")
    var isEndChat: Boolean? = null,

    @SerializedName(value = "chatPopup")
    var isChatPopUp: Boolean? = null,

    @SerializedName(value = "deeplinking")
    var deeplinking: Boolean? = null,

    @SerializedName(value = "formcomplete")
    var formComplete: Boolean? = null,

    @SerializedName(value = "formsuccess")
    var formSuccess: Boolean? = null
): Serializable
