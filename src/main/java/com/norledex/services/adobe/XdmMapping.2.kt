package com.norledex.services.adobe

/**
 * Joins only the keys that are present, in the order brand, site name, hierarchy, page name. For
 * example, {brand=b, name=s, page.name=p} gives "b>s>p". An empty map gives "".
 */
val Map<String, String>.previousPageNameFromMap: String
    get() = listOfNotNull(
        this["digitaldata.site.brand"],
        this["digitaldata.site.name"],
        this["digitaldata.page.hierarchy"],
        this["digitaldata.page.name"]
    ).joinToString(separator = ">")

fun String.filterUniqueValues(): String {
    return split(">").filter {
        (it != "@unique-hierachy@") && (it != "@unique-page-name@")
    }.joinToString(separator = ">")
}

@Suppress("LongMethod", "ComplexMethod", "CyclomaticComplexMethod")
fun eventsMap(contextData: Map<String, String>): HashMap<String, Any?> {
    // transactionId is read but never used below; the transaction checks look up the key again.
    val transactionId = contextData["digitaldata.transaction.id"]

    val eventFormView = HashMap<String, Any?>()
    // The containsKey test is redundant for flags, because a null value already gives false from
    // toBoolean. It is kept for uniformity with the other checks.
    if (contextData.containsKey("digitaldata.events.formview") && contextData["digitaldata.events.formview"].toBoolean()) {
        eventFormView["value"] = 1
    }

    val eventFormSubmit = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.formsubmit") && contextData["digitaldata.events.formsubmit"].toBoolean()) {
        eventFormSubmit["value"] = 1
    }

    val eventHttpError = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.error") && contextData["digitaldata.events.error"].toBoolean()) {
        eventHttpError["value"] = 1
    }

    val eventFormStep = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.formstep") && contextData["digitaldata.events.formstep"].toBoolean()) {
        eventFormStep["value"] = 1
    }

    val eventFormQualify = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.formqualify") && contextData["digitaldata.events.formqualify"].toBoolean()) {
        eventFormQualify["value"] = 1
    }

    val eventLogin = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.login") && contextData["digitaldata.events.login"].toBoolean()) {
        eventLogin["value"] = 1
    }


    val eventDownload = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.download") && contextData["digitaldata.events.download"].toBoolean()) {
        eventDownload["value"] = 1
    }

    val eventExit = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.exit") && contextData["digitaldata.events.exit"].toBoolean()) {
        eventExit["value"] = 1
    }

    val eventSiteInteraction = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.siteinteraction") && contextData["digitaldata.events.siteinteraction"].toBoolean()) {
        eventSiteInteraction["value"] = 1
    }

    val eventSearchBranch = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.searchbranch") && contextData["digitaldata.events.searchbranch"].toBoolean()) {
        eventSearchBranch["value"] = 1
    }

    // Unlike the other flags, this key uses camelCase "chatPopup", and the result is an immutable
    // map. Both empty cases still lead to event26 being omitted.
    val eventChatPopup = contextData["digitaldata.events.chatPopup"]?.let {
        if (it.toBoolean()) mapOf("value" to 1) else emptyMap()
    } ?: emptyMap()

    val eventChatStart = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.chatstart") && contextData["digitaldata.events.chatstart"].toBoolean()) {
        eventChatStart["value"] = 1
    }

    val eventChatEnd = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.chatend") && contextData["digitaldata.events.chatend"].toBoolean()) {
        eventChatEnd["value"] = 1
    }

    val eventTransactionComplete = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.transactioncomplete") && contextData["digitaldata.events.transactioncomplete"].toBoolean()) {
        eventTransactionComplete["value"] = 1
    }

    val eventTransactionAmount = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.amount")) eventTransactionAmount["value"] =
        contextData["digitaldata.transaction.amount"]?.toDouble()

    val eventUnits = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.units")) {
        eventUnits["value"] = contextData["digitaldata.transaction.units"]?.toDouble()
    }

    val eventFee = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.servicefee")) {
        eventFee["value"] = contextData["digitaldata.transaction.servicefee"]?.toDouble()
    }

    val eventReclaimedEmt = HashMap<String, Any?>()
    // Amount-valued events require both amount and id, plus a matching form name. The form names
    // are compared exactly and are case-sensitive.
    if (contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey("digitaldata.transaction.id") &&
        (contextData["digitaldata.form.name"] == "reclaim-etransfers" ||
                contextData["digitaldata.form.name"] == "stop-payments" ||
                contextData["digitaldata.form.name"] == "receive-payments")
    ) {
        eventReclaimedEmt["value"] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }

    val eventSentEmt = HashMap<String, Any?>()
    // && binds tighter than ||, so this is (isexternal with amount and id) or (form name in the
    // list with amount and id). The isexternal key is spelled with a capital D, unlike every other
    // key here, so it must match the caller's spelling exactly.
    if ((contextData.containsKey("digitalData.transaction.isexternal") &&
                contextData.containsKey("digitaldata.transaction.amount") &&
                contextData.containsKey("digitaldata.transaction.id")) ||
        (contextData["digitaldata.form.name"] == "send-etransfers" ||
                contextData["digitaldata.form.name"] == "new-payments" ||
                contextData["digitaldata.form.name"] == "setup-payments" ||
                contextData["digitaldata.form.name"] == "send-rallaren-chatbot" ||
                contextData["digitaldata.form.name"] == "bill-payment-chatbot") &&
        contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey("digitaldata.transaction.id")
    ) {
        eventSentEmt["value"] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }

    val eventNewTransfer = HashMap<String, Any?>()
    val formName = contextData["digitaldata.form.name"]
    // The same amount and id rule applies here, for the transfer form names. One transaction can
    // trigger event42 together with one of event45, event46 or event47.
    if (contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey("digitaldata.transaction.id") && (
                formName == "new-etransfers" ||
                        formName == "new-transfers" ||
                        formName == "quick-transfers-accounts" ||
                        formName == "transfer-funds-chatbot" ||
                        formName == "quick-transfers"
                )
    ) {
        eventNewTransfer["value"] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }


    val eventTransactionCrossBorder = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.fromdomicile") &&
        (contextData["digitaldata.transaction.fromdomicile"] == "cross-border" ||
                contextData["digitaldata.transaction.fromdomicile"] == "CROSS-BORDER" ||
                contextData["digitaldata.transaction.fromdomicile"] == "cross_border" ||
                contextData["digitaldata.transaction.fromdomicile"] == "CROSS_BORDER") ||
        contextData.containsKey("digitaldata.transaction.todomicile") &&
        (contextData["digitaldata.transaction.todomicile"] == "cross-border" ||
                contextData["digitaldata.transaction.todomicile"] == "CROSS-BORDER" ||
                contextData["digitaldata.transaction.todomicile"] == "cross_border" ||
                contextData["digitaldata.transaction.todomicile"] == "CROSS_BORDER")
    ) {
        eventTransactionCrossBorder["value"] = 1
    }

    val eventSearch = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.search") && contextData["digitaldata.events.search"].toBoolean()) {
        eventSearch["value"] = 1
    }

    val eventSurveyView = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.surveyview") && contextData["digitaldata.events.surveyview"].toBoolean()) {
        eventSurveyView["value"] = 1
    }

    val eventSurveySubmit = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.surveysubmit") && contextData["digitaldata.events.surveysubmit"].toBoolean()) {
        eventSurveySubmit["value"] = 1
    }

    val eventSurveyInvitePrompt = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.surveyinviteprompt") && contextData["digitaldata.events.surveyinviteprompt"].toBoolean()) {
        eventSurveyInvitePrompt["value"] = 1
    }

    val eventSurveyInviteAccept = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.surveyinviteaccept") && contextData["digitaldata.events.surveyinviteaccept"].toBoolean()) {
        eventSurveyInviteAccept["value"] = 1
    }

    val eventAdvertisingImpression = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.advertisingimpression") &&
            contextData["digitaldata.events.advertisingimpression"].toBoolean()
    ) {
        eventAdvertisingImpression["value"] = 1
    }

    val eventODEOfferDisplay = HashMap<String, Any?>()
    // An offer display also counts as an advertising impression, so event76 is set when either
    // advertisingimpression or ODEOfferDisplay is true.
    if (contextData.containsKey("digitaldata.events.ODEOfferDisplay") && contextData["digitaldata.events.ODEOfferDisplay"].toBoolean()) {
        eventODEOfferDisplay["value"] = 1
        eventAdvertisingImpression["value"] = 1
    }

    val eventODEOfferImpression = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.ODEOfferImpression") &&
        contextData["digitaldata.events.ODEOfferImpression"].toBoolean()
    ) {
        eventODEOfferImpression["value"] = 1
    }

    val eventAdvertisingClick = HashMap<String, Any?>()
    // event77 is set by either a generic advertising click or an ODE offer click. Dismiss events
    // are merged the same way into event79.
    if ((contextData.containsKey("digitaldata.events.advertisingclick") && contextData["digitaldata.events.advertisingclick"].toBoolean()) ||
        (contextData.containsKey("digitaldata.events.ODEOfferClick") && contextData["digitaldata.events.ODEOfferClick"].toBoolean())
    ) {
        eventAdvertisingClick["value"] = 1
    }

    val eventAdvertisingDismiss = HashMap<String, Any?>()
    if ((contextData.containsKey("digitaldata.events.advertisingdismiss") &&
                contextData["digitaldata.events.advertisingdismiss"].toBoolean()) ||
        (contextData.containsKey("digitaldata.events.ODEOfferDismiss") &&
                contextData["digitaldata.events.ODEOfferDismiss"].toBoolean())
    ) {
        eventAdvertisingDismiss["value"] = 1
    }

    val eventApplicationComplete = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.appcomplete") && contextData["digitaldata.events.appcomplete"].toBoolean()) {
        eventApplicationComplete["value"] = 1
    }

    val eventApplicationConfirmation = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.applicationconfirmation") &&
        contextData["digitaldata.events.applicationconfirmation"].toBoolean()
    ) {
        eventApplicationConfirmation["value"] = 1
    }

    val eventOticPrompt = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.otvcprompt") && contextData["digitaldata.events.otvcprompt"].toBoolean()) {
        eventOticPrompt["value"] = 1
    }

    val eventOticSuccess = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.otvcsuccess") && contextData["digitaldata.events.otvcsuccess"].toBoolean()) {
        eventOticSuccess["value"] = 1
    }

    val eventInfoMessageView = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.infoMessageView") && contextData["digitaldata.events.infoMessageView"].toBoolean()) {
        eventInfoMessageView["value"] = 1
    }

    val eventConversationInteraction = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.conversationInteraction") &&
        contextData["digitaldata.events.conversationInteraction"].toBoolean()
    ) {
        eventConversationInteraction["value"] = 1
    }

    val eventConversationStart = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.conversationStart") && contextData["digitaldata.events.conversationStart"].toBoolean()) {
        eventConversationStart["value"] = 1
    }

    val eventConversationComplete = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.conversationComplete") &&
        contextData["digitaldata.events.conversationComplete"].toBoolean()
    ) {
        eventConversationComplete["value"] = 1
    }

    val eventConversationIntent = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.events.conversationIntent") && contextData["digitaldata.events.conversationIntent"].toBoolean()) {
        eventConversationIntent["value"] = 1
    }

    val eventConfidenceRating = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.conversation.confidenceRating")) {
        eventConfidenceRating["value"] = contextData["digitaldata.conversation.confidenceRating"]
    }

    // The result is a HashMap, so iteration order is not the insertion order shown below. Event
    // numbers are not contiguous, and event121 through event125 are put in out of numeric order,
    // which has no effect on the map.
    return HashMap<String, Any?>().apply {
        if (eventFormView.isNotEmpty()) {
            put("event1", eventFormView)
        }
        if (eventFormSubmit.isNotEmpty()) {
            put("event2", eventFormSubmit)
        }
        if (eventHttpError.isNotEmpty()) {
            put("event3", eventHttpError)
        }
        if (eventFormStep.isNotEmpty()) {
            put("event4", eventFormStep)
        }
        if (eventFormQualify.isNotEmpty()) {
            put("event5", eventFormQualify)
        }
        if (eventLogin.isNotEmpty()) {
            put("event19", eventLogin)
        }
        if (eventDownload.isNotEmpty()) {
            put("event21", eventDownload)
        }
        if (eventExit.isNotEmpty()) {
            put("event22", eventExit)
        }
        if (eventSiteInteraction.isNotEmpty()) {
            put("event24", eventSiteInteraction)
        }
        if (eventSearchBranch.isNotEmpty()) {
            put("event25", eventSearchBranch)
        }
        if (eventChatPopup.isNotEmpty()) {
            put("event26", eventChatPopup)
        }
        if (eventChatStart.isNotEmpty()) {
            put("event27", eventChatStart)
        }
        if (eventChatEnd.isNotEmpty()) {
            put("event28", eventChatEnd)
        }
        if (eventTransactionComplete.isNotEmpty()) {
            put("event41", eventTransactionComplete)
        }
        if (eventTransactionAmount.isNotEmpty()) {
            put("event42", eventTransactionAmount)
        }
        if (eventUnits.isNotEmpty()) {
            put("event43", eventUnits)
        }
        if (eventFee.isNotEmpty()) {
            put("event44", eventFee)
        }
        if (eventReclaimedEmt.isNotEmpty()) {
            put("event45", eventReclaimedEmt)
        }
        if (eventSentEmt.isNotEmpty()) {
            put("event46", eventSentEmt)
        }
        if (eventNewTransfer.isNotEmpty()) {
            put("event47", eventNewTransfer)
        }
        if (eventTransactionCrossBorder.isNotEmpty()) {
            put("event48", eventTransactionCrossBorder)
        }
        if (eventSearch.isNotEmpty()) {
            put("event51", eventSearch)
        }
        if (eventSurveyView.isNotEmpty()) {
            put("event55", eventSurveyView)
        }
        if (eventSurveySubmit.isNotEmpty()) {
            put("event56", eventSurveySubmit)
        }
        if (eventSurveyInvitePrompt.isNotEmpty()) {
            put("event57", eventSurveyInvitePrompt)
        }
        if (eventSurveyInviteAccept.isNotEmpty()) {
            put("event58", eventSurveyInviteAccept)
        }
        if (eventODEOfferDisplay.isNotEmpty()) {
            put("event71", eventODEOfferDisplay)
        }
        if (eventODEOfferImpression.isNotEmpty()) {
            put("event72", eventODEOfferImpression)
        }
        if (eventAdvertisingImpression.isNotEmpty()) {
            put("event76", eventAdvertisingImpression)
        }
        if (eventAdvertisingClick.isNotEmpty()) {
            put("event77", eventAdvertisingClick)
        }
        if (eventAdvertisingDismiss.isNotEmpty()) {
            put("event79", eventAdvertisingDismiss)
        }
        if (eventApplicationComplete.isNotEmpty()) {
            put("event82", eventApplicationComplete)
        }
        if (eventApplicationConfirmation.isNotEmpty()) {
            put("event96", eventApplicationConfirmation)
        }
        if (eventOticPrompt.isNotEmpty()) {
            put("event111", eventOticPrompt)
        }
        if (eventOticSuccess.isNotEmpty()) {
            put("event112", eventOticSuccess)
        }
        if (eventInfoMessageView.isNotEmpty()) {
            put("event113", eventInfoMessageView)
        }
        if (eventConversationInteraction.isNotEmpty()) {
            put("event123", eventConversationInteraction)
        }
        if (eventConversationStart.isNotEmpty()) {
            put("event121", eventConversationStart)
        }
        if (eventConversationComplete.isNotEmpty()) {
            put("event122", eventConversationComplete)
        }
        if (eventConversationIntent.isNotEmpty()) {
            put("event124", eventConversationIntent)
        }
        if (eventConfidenceRating.isNotEmpty()) {
            put("event125", eventConfidenceRating)
        }
    }
}
