package com.norledex.analytics

import kotlin.collections.emptyMap
import kotlin.collections.mapOf

/**
 * Function to generate eventsMap containing MAP for SINGLE event
 * @return This will return HashMap for the Events no1-no100
 */
fun eventsMap(contextData: Map<String, String>): HashMap<String, Any> {
    val valueString = "value"
    val transactionId = contextData["digitaldata.transaction.id"]
    val eventsMap = HashMap<String, Any>()

    //create map for event no1
    var eventMap1 = HashMap<String, Any>()
    // String?.toBoolean is true only for "true" in any letter case. "1", "yes" or a missing key
    // all leave the event map empty, so the event is not emitted. The containsKey check is
    // redundant with that but harmless.
    if (contextData.containsKey("digitaldata.events.formview") && contextData["digitaldata.events.formview"].toBoolean()) {
        eventMap1[valueString] = 1
    }
    //create map for event no2
    var eventMap2 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.formsubmit") && contextData["digitaldata.events.formsubmit"].toBoolean()) {
        eventMap2[valueString] = 1
    }
    //create map for event no3
    var eventMap3 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.error") && contextData["digitaldata.events.error"].toBoolean()) {
        eventMap3[valueString] = 1
    }
    //create map for event no4
    var eventMap4 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.formstep") && contextData["digitaldata.events.formstep"].toBoolean()) {
        eventMap4[valueString] = 1
    }
    //create map for event no5
    val eventMap5 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.formqualify") && contextData["digitaldata.events.formqualify"].toBoolean()) {
        eventMap5[valueString] = 1
    }

    //create map for event no19
    var eventMap19 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.login") && contextData["digitaldata.events.login"].toBoolean()) {
        eventMap19[valueString] = 1
    }
    //create map for event no21
    var eventMap21 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.download") && contextData["digitaldata.events.download"].toBoolean()) {
        eventMap21[valueString] = 1
    }
    //create map for event no22
    var eventMap22 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.exit") && contextData["digitaldata.events.exit"].toBoolean()) {
        eventMap22[valueString] = 1
    }
    //create map for event no24
    var eventMap24 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.siteinteraction") && contextData["digitaldata.events.siteinteraction"].toBoolean()) {
        eventMap24[valueString] = 1
    }

    //create map for event no25
    var eventMap25 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.searchbranch") && contextData["digitaldata.events.searchbranch"].toBoolean()) {
        eventMap25[valueString] = 1
    }

    //create map for event no26
    val eventMap26: Map<String, Any?> = when {
        // Unlike the other flags, event 26 checks only that the key is present. Any value, even
        // "false", records the event.
        contextData["digitaldata.events.chatPopup"] != null -> mapOf(
            valueString to 1
        )
        else -> {
            emptyMap()
        }
    }
    //create map for event no27
    var eventMap27 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.chatstart") && contextData["digitaldata.events.chatstart"].toBoolean()) {
        eventMap27[valueString] = 1
    }
    //create map for event no28
    var eventMap28 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.chatend") && contextData["digitaldata.events.chatend"].toBoolean()) {
        eventMap28[valueString] = 1
    }
    //create map for event no41
    var eventMap41 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.transactioncomplete") && contextData["digitaldata.events.transactioncomplete"].toBoolean()) {
        eventMap41[valueString] = 1
    }
    //create map for event no42
    var eventMap42 = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.amount")) {
        eventMap42[valueString] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }
    //create map for event no43
    var eventMap43 = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.units")) {
        // Units are parsed the same way as the amount, so a value such as "3" is stored as 3.0.
        eventMap43[valueString] = contextData["digitaldata.transaction.units"]?.toDouble()
    }
    //create map for event no44
    var eventMap44 = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.servicefee")) {
        eventMap44[valueString] = contextData["digitaldata.transaction.servicefee"]?.toDouble()
    }
    //create map for event no45
    var eventMap45 = HashMap<String, Any?>()
    // Event 45 requires both an amount and a transaction id, plus one of three exact form names;
    // the match is case-sensitive. For example, amount "25.50" on form "stop-payments" gives
    // {"value": 25.5}.
    if (contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey("digitaldata.transaction.id") && (contextData["digitaldata.form.name"] == "reclaim-etransfers" || contextData["digitaldata.form.name"] == "stop-payments" || contextData["digitaldata.form.name"] == "receive-payments")) {
        eventMap45[valueString] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }
    //create map for event no46
    var eventMap46 = HashMap<String, Any?>()
    // Because && binds tighter than ||, this reads as (isexternal key and amount and id) or (one
    // of the five send/payment form names and amount and id). Either branch alone is enough to
    // record event 46.
    if (contextData.containsKey("digitalData.transaction.isexternal") && contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey(
            "digitaldata.transaction.id"
        ) || (contextData["digitaldata.form.name"] == "send-etransfers" || contextData["digitaldata.form.name"] == "new-payments" || contextData["digitaldata.form.name"] == "setup-payments" || contextData["digitaldata.form.name"] == "send-rallaren-chatbot" || contextData["digitaldata.form.name"] == "bill-payment-chatbot") && contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey(
            "digitaldata.transaction.id"
        )
    ) {
        eventMap46[valueString] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }
    //create map for event no47
    val eventMap47 = HashMap<String, Any?>()
    val openForm = contextData["digitaldata.form.name"]
    // Event 47 uses the same amount and id rule as events 45 and 46, but with the transfer form
    // names. Comparisons are exact, so "Quick-Transfers" does not match.
    if (contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey(
            "digitaldata.transaction.id"
        ) && (openForm == "new-etransfers" || openForm == "new-transfers" || openForm == "quick-transfers-accounts" || openForm == "transfer-funds-chatbot" || openForm == "quick-transfers")
    ) {
        eventMap47[valueString] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }
    //create map for event no48
    var eventMap48 = HashMap<String, Any>()
    // Only these four spellings count as cross-border; a value such as "Cross-Border" does not.
    // The from-side is checked first, and the to-side only when the from-side does not qualify.
    // Either way the event gets the same value of 1, so it is recorded at most once.
    if (contextData.containsKey("digitalData.transaction.fromdomicile") && (
            contextData["digitaldata.transaction.fromdomicile"] == "cross-border"
                    || contextData["digitaldata.transaction.fromdomicile"] == "CROSS-BORDER"
                    || contextData["digitaldata.transaction.fromdomicile"] == "cross_border"
                    || contextData["digitaldata.transaction.fromdomicile"] == "CROSS_BORDER")
    ) {
        eventMap48[valueString] = 1
    } else {
        if (contextData.containsKey("digitaldata.transaction.todomicile") && (
                contextData["digitaldata.transaction.todomicile"] == "cross-border"
                        || contextData["digitaldata.transaction.todomicile"] == "CROSS-BORDER"
                        || contextData["digitaldata.transaction.todomicile"] == "cross_border"
                        || contextData["digitaldata.transaction.todomicile"] == "CROSS_BORDER")) {
            eventMap48[valueString] = 1
        }
    }
    //create map for event no51
    var eventMap51 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.search") && contextData["digitaldata.events.search"].toBoolean()) {
        eventMap51[valueString] = 1
    }
    //create map for event no55
    var eventMap55 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.surveyview") && contextData["digitaldata.events.surveyview"].toBoolean()) {
        eventMap55[valueString] = 1
    }

    //create map for event no56
    var eventMap56 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.surveysubmit") && contextData["digitaldata.events.surveysubmit"].toBoolean()) {
        eventMap56[valueString] = 1
    }

    //create map for event no57
    var eventMap57 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.surveyinviteprompt") && contextData["digitaldata.events.surveyinviteprompt"].toBoolean()) {
        eventMap57[valueString] = 1
    }

    //create map for event no58
    var eventMap58 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.surveyinviteaccept") && contextData["digitaldata.events.surveyinviteaccept"].toBoolean()) {
        eventMap58[valueString] = 1
    }

    //create map for event no76
    var eventMap76 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.advertisingimpression") && contextData["digitaldata.events.advertisingimpression"].toBoolean()) {
        eventMap76[valueString] = 1
    }
    //create map for event no77
    var eventMap77 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.advertisingclick") && contextData["digitaldata.events.advertisingclick"].toBoolean()) {
        eventMap77[valueString] = 1
    }
    //create map for event no82
    var eventMap82 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.appcomplete") && contextData["digitaldata.events.appcomplete"].toBoolean()) {
        eventMap82[valueString] = 1
    }

    //create map for event no96
    var eventMap96 = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.applicationconfirmation") && contextData["digitaldata.events.applicationconfirmation"].toBoolean()) {
        eventMap96[valueString] = 1
    }



    //NOSONAR
    if (!eventMap1.isNullOrEmpty()) eventsMap["event1"] = eventMap1
    if (!eventMap2.isNullOrEmpty()) eventsMap["event2"] = eventMap2
    if (!eventMap3.isNullOrEmpty()) eventsMap["event3"] = eventMap3
    if (!eventMap4.isNullOrEmpty()) eventsMap["event4"] = eventMap4
    if (!eventMap5.isNullOrEmpty()) eventsMap["event5"] = eventMap5
    if (!eventMap19.isNullOrEmpty()) eventsMap["event19"] = eventMap19
    if (!eventMap21.isNullOrEmpty()) eventsMap["event21"] = eventMap21
    if (!eventMap22.isNullOrEmpty()) eventsMap["event22"] = eventMap22
    if (!eventMap24.isNullOrEmpty()) eventsMap["event24"] = eventMap24
    if (!eventMap25.isNullOrEmpty()) eventsMap["event25"] = eventMap25
    // Event 26 is an immutable map from mapOf or emptyMap, while the others are HashMaps. All of
    // them are stored as Any.
    if (!eventMap26.isNullOrEmpty()) eventsMap["event26"] = eventMap26
    if (!eventMap27.isNullOrEmpty()) eventsMap["event27"] = eventMap27
    if (!eventMap28.isNullOrEmpty()) eventsMap["event28"] = eventMap28
    if (!eventMap41.isNullOrEmpty()) eventsMap["event41"] = eventMap41
    if (!eventMap42.isNullOrEmpty()) eventsMap["event42"] = eventMap42
    if (!eventMap43.isNullOrEmpty()) eventsMap["event43"] = eventMap43
    if (!eventMap44.isNullOrEmpty()) eventsMap["event44"] = eventMap44
    if (!eventMap45.isNullOrEmpty()) eventsMap["event45"] = eventMap45
    if (!eventMap46.isNullOrEmpty()) eventsMap["event46"] = eventMap46
    if (!eventMap47.isNullOrEmpty()) eventsMap["event47"] = eventMap47
    if (!eventMap48.isNullOrEmpty()) eventsMap["event48"] = eventMap48
    if (!eventMap51.isNullOrEmpty()) eventsMap["event51"] = eventMap51
    if (!eventMap55.isNullOrEmpty()) eventsMap["event55"] = eventMap55
    if (!eventMap56.isNullOrEmpty()) eventsMap["event56"] = eventMap56
    if (!eventMap57.isNullOrEmpty()) eventsMap["event57"] = eventMap57
    if (!eventMap58.isNullOrEmpty()) eventsMap["event58"] = eventMap58
    if (!eventMap76.isNullOrEmpty()) eventsMap["event76"] = eventMap76
    if (!eventMap77.isNullOrEmpty()) eventsMap["event77"] = eventMap77
    if (!eventMap82.isNullOrEmpty()) eventsMap["event82"] = eventMap82
    if (!eventMap96.isNullOrEmpty()) eventsMap["event96"] = eventMap96

    // If no flag or numeric field applies, this returns an empty map and never returns null. Each
    // event is keyed as "event" followed by its number, with the payload under "value".
    return eventsMap
}

/**
 * Function to generate MAP for SINGLE of 101 - 200 events and corresponding values
 * @return This will return HashMap for the Event Numbers 101-200
 */
  fun eventsMapUnder101to200(contextData: Map<String, String>): HashMap<String, Any> {
    //Create empty map for Event Numbers 101-200
      val eventsMap = HashMap<String, Any>()

    //create map for Event Number 111
    var OTVCPrompt = HashMap<String, Any>()
    // Event keys in this range mix letter case, such as "otvcprompt" and "infoMessageView".
    // Lookups are exact, so the sender must use the same casing.
    if (contextData.containsKey("digitaldata.events.otvcprompt") && contextData["digitaldata.events.otvcprompt"].toBoolean()) {
        OTVCPrompt["value"] = 1
    }

    //create map for Event Number 112
    var OTVCSuccess = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.otvcsuccess") && contextData["digitaldata.events.otvcsuccess"].toBoolean()) {
        OTVCSuccess["value"] = 1
    }

    //create map for Event Number 113
    var infoMessageView = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.infoMessageView") && contextData["digitaldata.events.infoMessageView"].toBoolean()) {
        infoMessageView["value"] = 1
    }

    //create map for Event Number 122
    var conversationComplete = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.conversationComplete") && contextData["digitaldata.events.conversationComplete"].toBoolean()) {
        conversationComplete["value"] = 1
    }

    //create map for Event Number 124
    var conversationIntent = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.conversationIntent") && contextData["digitaldata.events.conversationIntent"].toBoolean()) {
        conversationIntent["value"] = 1
    }

    //create map for Event Number 123
    var conversationInteraction = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.conversationInteraction") && contextData["digitaldata.events.conversationInteraction"].toBoolean()) {
        conversationInteraction["value"] = 1
    }

    //create map for Event Number 121
    var conversationStart = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.conversationStart") && contextData["digitaldata.events.conversationStart"].toBoolean()) {
        conversationStart["value"] = 1
    }

    //create map for Event Number 125
    var conversationConfidence = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.conversation.confidenceRating")) {
        // The confidence rating is parsed with toInt. A decimal such as "0.85", or an empty
        // string, throws NumberFormatException instead of being skipped.
        conversationConfidence["value"] = contextData["digitaldata.conversation.confidenceRating"]?.toInt()
    }

    // The numbering does not follow the declaration order above. Start is 121, Complete 122,
    // Interaction 123 and Intent 124, which is the order the events are added here.
    if (!OTVCPrompt.isNullOrEmpty()) eventsMap["event111"] = OTVCPrompt
    if (!OTVCSuccess.isNullOrEmpty()) eventsMap["event112"] = OTVCSuccess
    if (!infoMessageView.isNullOrEmpty()) eventsMap["event113"] = infoMessageView
    if (!conversationStart.isNullOrEmpty()) eventsMap["event121"] = conversationStart
    if (!conversationComplete.isNullOrEmpty()) eventsMap["event122"] = conversationComplete
    if (!conversationInteraction.isNullOrEmpty()) eventsMap["event123"] = conversationInteraction
    if (!conversationIntent.isNullOrEmpty()) eventsMap["event124"] = conversationIntent
    // Event 125 carries the parsed rating rather than a flag of 1. A rating of "0" still yields
    // {"value": 0} and is emitted, because only an empty map is skipped.
    if (!conversationConfidence.isNullOrEmpty()) eventsMap["event125"] = conversationConfidence
    // Returns an empty map when none of the events from 111 to 125 apply.
    return eventsMap
}
