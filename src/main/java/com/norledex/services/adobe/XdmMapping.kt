/*
 * Turns a flat map of string context keys into the nested map of an XDM-style analytics event, and
 * also returns the page name it composed. mapToXDMSchema reads the keys and joins them into page
 * names and colon- or '>'-joined values. It fills customDimensions with eVars, props, lists and
 * hierarchies, takes event counters from eventsMap, and adds an optional decisioning block. It
 * then picks an eventType from isState and the decisioning key and attaches application info from
 * buildApplicationInfo. No state is kept between calls: each call builds new maps from its
 * argument, so calls need no particular order. The two top-level helpers repeat the page-name join
 * and the marker filtering for callers that hold a raw map or string.
 */
package com.norledex.services.adobe

/**
 * Holds no fields, so its functions depend only on their arguments.
 */
object XdmMapping {

    /**
     * Returns a map with up to three keys: id, name and version. Each key is added only when its
     * argument is non-null and non-empty, so all-null input gives an empty map rather than empty
     * strings. The version key is added only when both a leading dotted number triple and a
     * bracketed number can be found. For example, "4.12.0 [356]" gives major "4.12.0" and minor
     * "[356]", which is rewritten to "(356)" and joined as "4.12.0 (356)". A plain "4.12.0" has no
     * bracket part, so no version is written.
     */
    fun buildApplicationInfo(
        appName: String?,
        appId: String?,
        appVersion: String?
    ): HashMap<String, String> {
        val info = hashMapOf<String, String>()

        appId?.takeIf { it.isNotEmpty() }?.let { info["id"] = it }
        appName?.takeIf { it.isNotEmpty() }?.let { info["name"] = it }

        appVersion?.takeIf { it.isNotEmpty() }?.let { version ->
            val major = Regex("^\\d+.\\d+.\\d+").find(version)?.value
            // The brackets are swapped for parentheses only after the bracketed number is found,
            // so "[356]" becomes "(356)" before the join.
            val minor = Regex("\\[\\d+]").find(version)?.value
                ?.replace("[", "(")?.replace("]", ")")
            // Both parts are required: if either regex finds nothing, the takeIf yields null and
            // the version key is skipped instead of writing a half value.
            listOf(major, minor).takeIf { it.none { p -> p == null } }
                ?.joinToString(" ")?.let { info["version"] = it }
        }

        return info
    }

    private fun stripUniqueMarkers(value: String): String =
        value.split(">")
            .filterNot { it == "@unique-hierachy@" || it == "@unique-page-name@" }
            .joinToString(">")

    /**
     * Returns the payload map together with a one-entry map whose key is digitaldata.page.name and
     * whose value is the composed page name (pageName1). With isState true the event is a page
     * view: the page name becomes webPageDetails.name and pageViews can be 1. With isState false
     * the cleaned previous page becomes the name, and the event is a link click or a decisioning
     * event.
     */
    fun mapToXDMSchema(
        contextData: Map<String, String>,
        isState: Boolean
    ): Pair<HashMap<String, Any?>, Map<String, String>> {
        // These two values feed only buildApplicationInfo at the end, together with
        // digitaldata.site.appVersion.
        val applicationName: String? = contextData["applicationName"]
        val applicationID: String? = contextData["applicationId"]

        val dataSiteBrand: String? = contextData["digitaldata.site.brand"]
        val dataPageHierarchy: String? = contextData["digitaldata.page.hierarchy"]
        val dataPageName: String? = contextData["digitaldata.page.name"]
        // Defaults to an empty string so it can go straight into stripUniqueMarkers. An empty
        // result later keeps eVar9 and prop9 out.
        val dataPagePreviousPage: String =
            contextData["digitaldata.page.previouspage"] ?: ""
        val dataSiteAppVersion: String? = contextData["digitaldata.site.appVersion"]
        val dataSiteLastBuildDate: String? =
            contextData["digitaldata.site.lastBuildDate"]
        // Defaults to empty, so siteSection is written only when a site name was given. The empty
        // string is also filtered out of the joined names below.
        val dataSiteName: String = contextData["digitaldata.site.name"] ?: ""
        val dataSiteType: String? = contextData["digitaldata.site.type"]
        val dataUserAuthState: String? = contextData["digitaldata.user.authstate"]
        // A not-authenticated user always gets the type "na", whatever digitaldata.user.type
        // holds. For example, authstate "not-authenticated" with type "retail" yields "na", which
        // then appears in eVar19 and prop19.
        val dataUserType: String? =
            if (dataUserAuthState == "not-authenticated") "na" else contextData["digitaldata.user.type"]
        val dataUserRole: String? = contextData["digitaldata.user.role"]
        // Kotlin's String?.toBoolean is true only for "true", ignoring case, and is false for
        // null. So pageViews is 1 only when that flag is true and the call is a state call; in
        // every other case it is 0.
        val dataPageView: Int =
            if (contextData["digitaldata.events.pageview"].toBoolean() && isState) 1 else 0


        // distinct runs before the empty filter, so a brand equal to the site name appears once.
        // For example, brand "nb", site "nb", hierarchy "accounts", name "summary" give
        // "nb>accounts>summary". Marker segments survive here and are stripped only when this
        // value becomes webPageDetails.name.
        val pageName: String? = listOf(
            dataSiteBrand,
            dataSiteName,
            dataPageHierarchy,
            dataPageName
        ).distinct().filter { !it.isNullOrEmpty() }.joinToString(">")
        // A hierarchy that is blank or contains the hierarchy marker anywhere becomes null, so
        // pageName1 leaves it out entirely. A null or empty hierarchy passes through unchanged.
        val pageHierarchy: String? =
            if (!dataPageHierarchy.isNullOrEmpty()) {
                if (dataPageHierarchy.isBlank() || dataPageHierarchy.contains("@unique-hierachy@")) {
                    null
                } else {
                    dataPageHierarchy
                }
            } else {
                dataPageHierarchy
            }

        // The previous page with marker segments removed. It serves as webPageDetails.name for
        // non-state calls and as eVar9 and prop9.
        val dataPageUtilityPreviousPage: String = stripUniqueMarkers(dataPagePreviousPage)

        // A page name that contains either marker anywhere is dropped as a whole, unlike
        // stripUniqueMarkers, which removes only exact marker segments.
        val pageUtilityPreviousPageName: String? =
            if (!dataPageName.isNullOrEmpty() && (dataPageName.contains("@unique-page-name@") || dataPageName.contains(
                    "@unique-hierachy@"
                ))
            ) null else dataPageName
        // pageViews is always written, so a non-state call still sends a value of 0.
        val pageUtilityPreviousPage = hashMapOf<String, Any>()

        pageUtilityPreviousPage["value"] = dataPageView

        val webPageDetailsData = hashMapOf<String, Any>()
        // State calls name the page from the composed pageName with its marker segments removed.
        // Other calls reuse the cleaned previous page, which is empty when that key is absent.
        webPageDetailsData["name"] =
            if (isState) stripUniqueMarkers(pageName.orEmpty()) else dataPageUtilityPreviousPage
        webPageDetailsData["pageViews"] = pageUtilityPreviousPage
        if (dataSiteName.isNotEmpty()) {
            webPageDetailsData["siteSection"] = dataSiteName
        }

        // Built like pageName, but from the filtered hierarchy and page name, so values that carry
        // a marker vanish instead of being trimmed. For example, hierarchy
        // "accounts>@unique-hierachy@" with brand "nb" and name "summary" gives "nb>summary". This
        // value becomes eVar10 and is the page name returned to the caller.
        val pageName1 = listOfNotNull(
            dataSiteBrand,
            dataSiteName,
            pageHierarchy,
            pageUtilityPreviousPageName
        ).distinct().filter { it.isNotEmpty() }.joinToString(">")
        // Nulls and empty strings are dropped before the ':' join, so no empty slots remain. For
        // example, version "5.1", build "b7", site "mobile" and type "app" give
        // "5.1:b7:mobile:app"; with an empty build date the result is "5.1:mobile:app".
        val eVar11 = listOfNotNull(dataSiteAppVersion, dataSiteLastBuildDate, dataSiteName, dataSiteType)
            .filter { it.isNotEmpty() }.joinToString(":")
        // Holds at most one element: the raw hierarchy, or nothing when the hierarchy contains the
        // marker. The result is therefore the hierarchy itself or an empty string, and an empty
        // string keeps eVar14 out.
        val eVar14 = listOfNotNull(
            if (!dataPageHierarchy.isNullOrEmpty() && dataPageHierarchy.contains("@unique-hierachy@")) {
                null
            } else {
                dataPageHierarchy
            }
        ).filter { it.isNotEmpty() }.joinToString(">")
        // Joins auth state, user type and role with ':'. For example, "authenticated", "retail"
        // and "owner" give "authenticated:retail:owner". The same value is used for prop19.
        val eVar19 = listOfNotNull(dataUserAuthState, dataUserType, dataUserRole)
            .filter { it.isNotEmpty() }.joinToString(":")
        // The user id is sent as eVar20 only for the exact state "authenticated". prop20 below
        // carries the id in every auth state.
        val eVar20 = if (dataUserAuthState == "authenticated") {
            contextData["digitaldata.user.id"]
        } else {
            null
        }

        val dataInteractionName: String? = contextData["digitaldata.interaction.name"]
        // Spaces become hyphens, so "pay bill" is stored as "pay-bill" in eVar24. prop24 applies
        // the same replacement to the raw interaction name.
        val eVar24: String? = dataInteractionName?.replace(" ", "-")

        val dataFormName: String? = contextData["digitaldata.form.name"]
        val dataFormStepName: String? = contextData["digitaldata.form.stepname"]
        val dataErrorsCode: String? = contextData["digitaldata.errors.code"]
        val dataErrorsField: String? = contextData["digitaldata.errors.field"]
        val dataErrorsType: String? = contextData["digitaldata.errors.type"]
        // Empty parts are not filtered here, only nulls. So code "404" with an empty field and
        // type "http" gives "404::http", while a missing field gives "404:http". The result is ""
        // when all three keys are absent.
        val eVar3: String = listOfNotNull(dataErrorsCode, dataErrorsField, dataErrorsType).joinToString(":")
        val dataFormUniqueID: String? = contextData["digitaldata.form.uniqueid"]
        val dataTransactionId: String? = contextData["digitaldata.transaction.id"]
        val dataDownloadFileName: String? =
            contextData["digitaldata.download.filename"]
        // File type comes before file name, for example "pdf:statement.pdf". Either part alone is
        // written without a separator.
        val eVar21: String =
            listOfNotNull(contextData["digitaldata.download.filetype"], dataDownloadFileName)
                .joinToString(":")
        val dataExitLinkUrl: String? = contextData["digitaldata.exit.linkurl"]

        val dataBranchKeywords: String? =
            contextData["digitaldata.search.branchkeywords"]
        val dataSearchBranchId: String? = contextData["digitaldata.search.branchid"]
        val dataSearchBranchFilters: String? =
            contextData["digitaldata.search.branchfilters"]
        val dataDigitaldataChatId: String? = contextData["digitaldata.chat.id"]
        val dataDigitaldataChatType: String? = contextData["digitaldata.chat.type"]
        // Map lookup is case-sensitive. This "digitalData" key is separate from the lowercase one
        // above: the lowercase key feeds eVar27 and this one feeds prop27.
        val dataDigitalDataChatType: String? = contextData["digitalData.chat.type"]
        val dataCampaignCode: String? = contextData["digitaldata.campaigns.internalCode"]
        val dataSearchTerm: String? = contextData["digitaldata.search.term"]
        val dataSearchResult: String? = contextData["digitaldata.search.results"]
        val dataSearchFilter: String? = contextData["digitaldata.search.filter"]
        val dataSearchPage: String? = contextData["digitaldata.search.page"]
        val dataDynamicVariable1: String? = contextData["digitaldata.decisioning.evar71"]
        val dataDynamicVariable2: String? = contextData["digitaldata.decisioning.evar72"]
        val dataDigitalDataSurveyId: String? = contextData["digitaldata.survey.id"]
        val dataDigitaldataSurveyType: String? = contextData["digitaldata.survey.type"]
        val dataSurveyFeedbackId: String? = contextData["digitaldata.survey.feedbackid"]
        val dataTransactionFrom: String? = contextData["digitaldata.transaction.from"]
        val dataTransactionTo: String? = contextData["digitaldata.transaction.to"]
        val dataTransactionFrequency: String? = contextData["digitaldata.transaction.frequency"]
        val dataOriginalProduct: String? = contextData["digitaldata.originalproduct"]
        // The variables named after eVars hold values copied unchanged into the eVar of the same
        // number further down.
        val eVar113: String? = contextData["digitaldata.infoMessage.id"]
        val eVar102: String? = contextData["digitaldata.user.braze"]
        val eVar121: String? = contextData["digitaldata.conversation.id"]
        // Intent comes before interaction name, joined with ':'. The result is empty only when
        // both keys are absent.
        val eVar122: String =
            listOfNotNull(
                contextData["digitaldata.conversation.intent"],
                contextData["digitaldata.conversation.interactionName"]
            ).joinToString(":")
        // The interface name is read from a "digitalData" key, unlike the lowercase interface type
        // key. A caller that supplies the name under the lowercase spelling gets only the type.
        val eVar123: String =
            listOfNotNull(
                contextData["digitaldata.conversation.interfaceType"],
                contextData["digitalData.conversation.interfaceName"]
            ).joinToString(":")
        val eVar134: String? = contextData["digitaldata.consent.template"]
        val eVar135: String? = contextData["digitaldata.consent.groups"]
        val dataBrazeActivityName: String? = contextData["digitaldata.braze.activityname"]
        val dataBrazeLocation: String? = contextData["digitaldata.braze.location"]
        val dataBrazeType: String? = contextData["digitaldata.braze.type"]

        // These currencies feed eVar48 only when the currency exchange event key is also present.
        val currencyFrom: String? =
            contextData["digitaldata.transaction.fromcurrency"]
        val currencyTo: String? =
            contextData["digitaldata.transaction.tocurrency"]

        // These three maps are nested into the payload below: eVars and props go into
        // customDimensions, which goes into dataAnalytics.
        val dataAnalytics = hashMapOf<String, Any>()
        val customDimensions = hashMapOf<String, Any>()
        val eVars = hashMapOf<String, Any>()

        // From here on, each eVar is written only when its value is non-empty, so absent context
        // keys leave no entry instead of an empty string.
        if (pageName1.isNotEmpty()) {
            eVars["eVar10"] = pageName1
        }
        if (eVar11.isNotEmpty()) {
            eVars["eVar11"] = eVar11
        }
        if (eVar14.isNotEmpty()) {
            eVars["eVar14"] = eVar14
        }
        if (!contextData["digitaldata.page.language"].isNullOrEmpty()) {
            // The isNullOrEmpty check just above already guarantees a value, so the empty-string
            // fallback never applies.
            eVars["eVar16"] = contextData["digitaldata.page.language"] ?: ""
        }
        if (!contextData["digitaldata.user.authtype"].isNullOrEmpty()) {
            eVars["eVar17"] = contextData["digitaldata.user.authtype"] ?: ""
        }
        if (eVar19.isNotEmpty()) {
            eVars["eVar19"] = eVar19
        }
        if (!eVar20.isNullOrEmpty()) {
            eVars["eVar20"] = eVar20
        }
        if (dataPageUtilityPreviousPage.isNotEmpty()) {
            eVars["eVar9"] = dataPageUtilityPreviousPage
        }
        // Form name, error string and step name feed eVar1, eVar3 and eVar4 here, and the same
        // values feed prop1, prop3 and prop4 below.
        if (!dataFormName.isNullOrEmpty()) {
            eVars["eVar1"] = dataFormName
        }
        if (!eVar3.isNullOrEmpty()) {
            eVars["eVar3"] = eVar3
        }
        if (!dataFormStepName.isNullOrEmpty()) {
            eVars["eVar4"] = dataFormStepName
        }
        eVar24?.let {
            if (it.isNotEmpty()) {
                // eVar24 already has its spaces replaced, so this second replace leaves it
                // unchanged.
                eVars["eVar24"] = it.replace(" ", "-")
            }
        }
        if (!eVar21.isNullOrEmpty()) {
            eVars["eVar21"] = eVar21
        }
        if (!dataExitLinkUrl.isNullOrEmpty()) {
            eVars["eVar22"] = dataExitLinkUrl
        }
        if (!dataBranchKeywords.isNullOrEmpty()) {
            eVars["eVar25"] = dataBranchKeywords
        }
        if (!dataDigitaldataChatId.isNullOrEmpty()) {
            eVars["eVar26"] = dataDigitaldataChatId
        }
        if (!dataDigitaldataChatType.isNullOrEmpty()) {
            eVars["eVar27"] = dataDigitaldataChatType
        }
        if (!dataCampaignCode.isNullOrEmpty()) {
            eVars["eVar35"] = dataCampaignCode
        }
        if (!dataSearchTerm.isNullOrEmpty()) {
            eVars["eVar51"] = dataSearchTerm
        }
        if (!dataSearchResult.isNullOrEmpty()) {
            eVars["eVar52"] = dataSearchResult
        }
        if (!dataSearchFilter.isNullOrEmpty()) {
            eVars["eVar53"] = dataSearchFilter
        }
        if (!dataSurveyFeedbackId.isNullOrEmpty()) {
            eVars["eVar56"] = dataSurveyFeedbackId
        }
        if (!dataDynamicVariable1.isNullOrEmpty()) {
            eVars["eVar71"] = dataDynamicVariable1
        }
        if (!dataDynamicVariable2.isNullOrEmpty()) {
            eVars["eVar72"] = dataDynamicVariable2
        }
        if (!dataOriginalProduct.isNullOrEmpty()) {
            eVars["eVar85"] = dataOriginalProduct
        }
        if (!eVar113.isNullOrEmpty()) {
            eVars["eVar113"] = eVar113
        }
        if (!eVar102.isNullOrEmpty()) {
            eVars["eVar102"] = eVar102
        }
        if (!eVar121.isNullOrEmpty()) {
            eVars["eVar121"] = eVar121
        }
        if (!eVar122.isNullOrEmpty()) {
            eVars["eVar122"] = eVar122
        }
        if (!eVar123.isNullOrEmpty()) {
            eVars["eVar123"] = eVar123
        }
        if (!eVar134.isNullOrEmpty()) {
            eVars["eVar134"] = eVar134
        }
        if (!eVar135.isNullOrEmpty()) {
            eVars["eVar135"] = eVar135
        }
        if (!dataFormUniqueID.isNullOrEmpty()) {
            eVars["eVar5"] = dataFormUniqueID
        }
        // A transaction id takes precedence over the form id
        if (!dataTransactionId.isNullOrEmpty()) {
            eVars["eVar5"] = dataTransactionId
        }
        // Entered when any of from, to or frequency is non-empty. Tracing the three conditions
        // shows that an empty part always resolves to an empty string, and the filter drops it. So
        // eVar41 is just the non-empty parts in order. For example, from "sav", to "chq" and
        // frequency "monthly" give "sav:chq:monthly", while from "sav" with frequency "weekly"
        // gives "sav:weekly".
        if (!dataTransactionFrom.isNullOrEmpty() || !dataTransactionTo.isNullOrEmpty() || !dataTransactionFrequency.isNullOrEmpty()) {
            val fromValue =
                if (!dataTransactionFrom.isNullOrEmpty() || (dataTransactionTo.isNullOrEmpty() && dataTransactionFrequency.isNullOrEmpty())) {
                    dataTransactionFrom
                } else {
                    ""
                }
            val toValue =
                if (!dataTransactionTo.isNullOrEmpty() || (fromValue.isNullOrEmpty() && dataTransactionFrequency.isNullOrEmpty())) {
                    dataTransactionTo
                } else {
                    ""
                }
            val frequencyValue =
                if (!dataTransactionFrequency.isNullOrEmpty() || (fromValue.isNullOrEmpty() && toValue.isNullOrEmpty())) {
                    dataTransactionFrequency
                } else {
                    ""
                }
            val eVar41: String =
                listOfNotNull(fromValue, toValue, frequencyValue)
                    .filter { it.isNotEmpty() }.joinToString(":")
            if (eVar41.isNotEmpty()) {
                eVars["eVar41"] = eVar41
            }
        }
        // These two values are declared outside the branch because prop55 below reuses them.
        // Inside the branch a missing half is padded with "na"; in the else branch they keep the
        // raw null or empty values, which makes prop55 skip too.
        val surveyIdValue: String?
        val surveyTypeValue: String?
        if (!dataDigitalDataSurveyId.isNullOrEmpty() || !dataDigitaldataSurveyType.isNullOrEmpty()) {
            // The id becomes "na" only when the id is empty and the type is not. For example, id
            // absent with type "nps" gives "na:nps", and id "s1" with type absent gives "s1:na".
            surveyIdValue =
                if (!dataDigitalDataSurveyId.isNullOrEmpty() || dataDigitaldataSurveyType.isNullOrEmpty()) {
                    dataDigitalDataSurveyId
                } else {
                    "na"
                }
            surveyTypeValue =
                if (!dataDigitaldataSurveyType.isNullOrEmpty() || surveyIdValue.isNullOrEmpty()) {
                    dataDigitaldataSurveyType
                } else {
                    "na"
                }
            val eVar55: String = listOfNotNull(surveyIdValue, surveyTypeValue).joinToString(":")
            if (!eVar55.isNullOrEmpty()) {
                eVars["eVar55"] = eVar55
            }
        } else {
            surveyIdValue = dataDigitalDataSurveyId
            surveyTypeValue = dataDigitaldataSurveyType
        }
        // A missing side is padded with "na". For example, from "USD" with no to-currency gives
        // "USD:na". The pair is stored only when the currency exchange event key exists, and the
        // value under that key is not checked.
        if (!currencyFrom.isNullOrEmpty() || !currencyTo.isNullOrEmpty()) {
            val fromValue =
                if (!currencyFrom.isNullOrEmpty() || currencyTo.isNullOrEmpty()) {
                    currencyFrom
                } else {
                    "na"
                }
            val currencyFromBlock = listOfNotNull(
                fromValue,
                if (!currencyTo.isNullOrEmpty() || fromValue.isNullOrEmpty()) {
                    currencyTo
                } else {
                    "na"
                }
            ).joinToString(":")
            if (!currencyFromBlock.isNullOrEmpty() && contextData.containsKey("digitaldata.events.currencyextransaction")) {
                eVars["eVar48"] = currencyFromBlock
            }
        }
        // Runs after the block above, so whenever the currency.from key exists it replaces eVar48
        // with that value and a fixed "CAD". For example, "USD" gives "USD:CAD". Map values are
        // non-null, so both parts are always joined, and an empty value gives ":CAD".
        if (contextData.containsKey("digitaldata.currency.from")) {
            eVars["eVar48"] = listOfNotNull(contextData["digitaldata.currency.from"], "CAD").joinToString(":")
        }
        // Entered when any of activity, location or type is non-empty. Each missing part is padded
        // with "na", so three slots are always filled. For example, only type "iam" gives
        // "na:na:iam", and only location "home" gives "na:home:na".
        if (!dataBrazeActivityName.isNullOrEmpty() || !dataBrazeLocation.isNullOrEmpty() || !dataBrazeType.isNullOrEmpty()) {
            val activityValue =
                if (!dataBrazeActivityName.isNullOrEmpty() || (dataBrazeLocation.isNullOrEmpty() && dataBrazeType.isNullOrEmpty())) {
                    dataBrazeActivityName
                } else {
                    "na"
                }
            val locationValue =
                if (!dataBrazeLocation.isNullOrEmpty() || (activityValue.isNullOrEmpty() && dataBrazeType.isNullOrEmpty())) {
                    dataBrazeLocation
                } else {
                    "na"
                }
            val eVar112: String = listOfNotNull(
                activityValue,
                locationValue,
                if (!dataBrazeType.isNullOrEmpty() || (activityValue.isNullOrEmpty() && locationValue.isNullOrEmpty())) {
                    dataBrazeType
                } else {
                    "na"
                }
            ).joinToString(":")
            if (!eVar112.isNullOrEmpty()) {
                eVars["eVar112"] = eVar112
            }
        }

        // Props mirror several eVars and add device, search and survey values. Each prop is
        // written only when its value is non-empty.
        val props = hashMapOf<String, Any>()

        // Unlike eVar11, empty strings are not filtered here, only nulls. For example, version
        // "5.1", an empty build date, site "mobile" and type "app" give "5.1::mobile:app".
        val prop11 = listOfNotNull(dataSiteAppVersion, dataSiteLastBuildDate, dataSiteName, dataSiteType)
            .joinToString(":")
        // Missing keys become empty strings, which the filter then drops. So one present value
        // stands alone without a separator.
        val prop12 = listOfNotNull(
            contextData["mobile-accessibility-turned-on"] ?: "",
            contextData["digitaldata.page.accessibility"] ?: ""
        ).filter { it.isNotEmpty() }.joinToString(":")
        val dataUserId: String? = contextData["digitaldata.user.id"]
        val dataSiteSdk: String? = contextData["digitaldata.site.sdk"]

        if (prop11.isNotEmpty()) {
            props["prop11"] = prop11
        }
        if (prop12.isNotEmpty()) {
            props["prop12"] = prop12
        }
        if (!contextData["digitaldata.page.language"].isNullOrEmpty()) {
            props["prop16"] = contextData["digitaldata.page.language"] ?: ""
        }
        if (eVar19.isNotEmpty()) {
            props["prop19"] = eVar19
        }
        // Written whenever an id is supplied, regardless of auth state, unlike eVar20.
        if (!dataUserId.isNullOrEmpty()) {
            props["prop20"] = dataUserId
        }
        if (!dataSiteSdk.isNullOrEmpty()) {
            props["prop50"] = dataSiteSdk
        }
        if (dataPageUtilityPreviousPage.isNotEmpty()) {
            props["prop9"] = dataPageUtilityPreviousPage
        }
        dataInteractionName?.let {
            if (it.isNotEmpty()) {
                props["prop24"] = it.replace(" ", "-")
            }
        }
        if (!dataFormName.isNullOrEmpty()) {
            props["prop1"] = dataFormName
        }
        if (!eVar3.isNullOrEmpty()) {
            props["prop3"] = eVar3
        }
        if (!dataFormStepName.isNullOrEmpty()) {
            props["prop4"] = dataFormStepName
        }
        // Consent groups are sent both as eVar135 and as prop5.
        if (!eVar135.isNullOrEmpty()) {
            props["prop5"] = eVar135
        }
        if (!dataSearchBranchId.isNullOrEmpty()) {
            props["prop25"] = dataSearchBranchId
        }
        if (!dataSearchBranchFilters.isNullOrEmpty()) {
            props["prop26"] = dataSearchBranchFilters
        }
        // Reads the "digitalData" spelling of the chat type, not the lowercase key used for
        // eVar27.
        if (!dataDigitalDataChatType.isNullOrEmpty()) {
            props["prop27"] = dataDigitalDataChatType
        }
        if (!dataSearchTerm.isNullOrEmpty()) {
            props["prop51"] = dataSearchTerm
        }
        if (!dataSearchResult.isNullOrEmpty()) {
            props["prop52"] = dataSearchResult
        }
        if (!dataSearchFilter.isNullOrEmpty()) {
            props["prop53"] = dataSearchFilter
        }
        if (!dataSearchPage.isNullOrEmpty()) {
            props["prop54"] = dataSearchPage
        }
        if (!dataDynamicVariable1.isNullOrEmpty()) {
            props["prop71"] = dataDynamicVariable1
        }
        val dataUserDevice: String? = contextData["digitaldata.accessibility.device"]
        val dataUserFontScale: String? = contextData["digitaldata.accessibility.fontscale"]
        // Device and font scale are joined with ':' and a missing half is padded with "na". For
        // example, no device with font scale "1.3" gives "na:1.3", and device "tablet" alone gives
        // "tablet:na".
        if (!dataUserDevice.isNullOrEmpty() || !dataUserFontScale.isNullOrEmpty()) {
            val deviceValue =
                if (!dataUserDevice.isNullOrEmpty() || dataUserFontScale.isNullOrEmpty()) {
                    dataUserDevice
                } else {
                    "na"
                }
            val prop14: String = listOfNotNull(
                deviceValue,
                if (!dataUserFontScale.isNullOrEmpty() || deviceValue.isNullOrEmpty()) {
                    dataUserFontScale
                } else {
                    "na"
                }
            ).joinToString(":")
            if (!prop14.isNullOrEmpty()) {
                props["prop14"] = prop14
            }
        }
        // Reuses the padded survey values, so when eVar55 was built, prop55 has the same text, for
        // example "na:nps". When neither survey key was non-empty, both values are null or empty
        // and this block is skipped.
        if (!surveyIdValue.isNullOrEmpty() || !surveyTypeValue.isNullOrEmpty()) {
            val idValue =
                if (!surveyIdValue.isNullOrEmpty() || surveyTypeValue.isNullOrEmpty()) {
                    surveyIdValue
                } else {
                    "na"
                }
            val prop55: String = listOfNotNull(
                idValue,
                if (!surveyTypeValue.isNullOrEmpty() || idValue.isNullOrEmpty()) {
                    surveyTypeValue
                } else {
                    "na"
                }
            ).joinToString(":")
            if (!prop55.isNullOrEmpty()) {
                props["prop55"] = prop55
            }
        }

        // eVars and props are attached even when empty, unlike lists and hierarchies, which are
        // attached only when they hold something.
        customDimensions["eVars"] = eVars
        customDimensions["props"] = props


        // Lists
        val dataPageAdvertising: String? = contextData["digitaldata.page.advertising"]
        val dataAdvertising: String? = contextData["digitaldata.advertising"]
        // page.advertising wins over advertising when both are non-empty. The result is an empty
        // string when neither is set.
        val advertising: String =
            if (!dataPageAdvertising.isNullOrEmpty()) {
                dataPageAdvertising
            } else if (!dataAdvertising.isNullOrEmpty()) {
                dataAdvertising
            } else {
                ""
            }
        // The resulting shape is lists.list1.list, an array holding a single map of the form
        // {value: ...}, and it is built only when a value exists.
        val lists = hashMapOf<String, Any>()
        val dataListIDs: MutableList<Map<String, Any>> = mutableListOf()

        // Ensure valid content before placing into the Lists object
        val layerDataList = hashMapOf<String, Any>()
        if (advertising.isNotEmpty()) {
            layerDataList["value"] = advertising
        }

        // Ensure valid content before adding it to the array
        if (layerDataList.isNotEmpty()) {
            dataListIDs.add(layerDataList)
        }
        if (dataListIDs.isNotEmpty()) {
            lists["list1"] = hashMapOf("list" to dataListIDs)
        }

        // Lists
        if (lists.isNotEmpty()) {
            customDimensions["lists"] = lists
        } else {
            // Without advertising data, fall back to the decisioning list
            val decisioningList: String? = contextData["digitaldata.decisioning.list"]
            // Reached only when lists is empty, which means advertising was empty, so
            // layerDataList and dataListIDs are still empty and can be reused for the decisioning
            // list.
            if (!decisioningList.isNullOrEmpty()) {
                layerDataList["value"] = decisioningList
            }

            // Ensure valid content before adding it to the array
            if (layerDataList.isNotEmpty()) {
                dataListIDs.add(layerDataList)
            }

            if (dataListIDs.isNotEmpty()) {
                lists["list1"] = hashMapOf("list" to dataListIDs)
            }

            if (lists.isNotEmpty()) {
                customDimensions["lists"] = lists
            }
        }
        // Hierarchies
        val hierarchies = hashMapOf<String, Any>()

        // Split the page hierarchy by ">"
        val datapageHierarchyArray = dataPageHierarchy?.split(">")
        // Build the Hier1 object to put in the Hierarchies object
        val layerData2 = hashMapOf<String, Any>()
        // The comparison with false is true only when the hierarchy is present and no segment
        // exactly equals the marker. A null hierarchy gives null, which is not false, so it is
        // skipped. This is an exact-segment check, whereas pageHierarchy above checks for the
        // marker anywhere in the text.
        if (datapageHierarchyArray?.contains("@unique-hierachy@") == false) {
            // split always returns at least one element, so values is always set here. An empty
            // hierarchy gives the values list [""].
            if (datapageHierarchyArray.isNotEmpty()) {
                layerData2["values"] = datapageHierarchyArray
            }
            // The delimiter is sent alongside the split values, for example values
            // ["nb","accounts"] with delimiter ">".
            layerData2["delimiter"] = ">"
        }

        // Ensure valid content before adding it as an element to the Hierarchies object
        if (layerData2.isNotEmpty()) {
            hierarchies["hier1"] = layerData2
        }

        // Ensure valid content before placing it in the CustomDimensions object
        if (hierarchies.isNotEmpty()) {
            customDimensions["hierarchies"] = hierarchies
        }

        dataAnalytics["customDimensions"] = customDimensions

        // Event counters come from the same context map, so each call builds them fresh.
        val event1to100 = eventsMap(contextData)


        dataAnalytics["event1to100"] = event1to100

        val dataExperience: MutableMap<String, MutableMap<String, Any>> = hashMapOf()
        dataExperience["analytics"] = dataAnalytics

        // The decisioning block is built only when this key is non-empty. Its sub-maps are
        // attached even if none of their ids or names were supplied.
        val dataDecisioning: String? = contextData["digitaldata.decisioning.decisioning"]
        if (!dataDecisioning.isNullOrEmpty()) {
            val items = hashMapOf<String, Any>()
            val activity = hashMapOf<String, Any>()
            val placement = hashMapOf<String, Any>()
            val scopeDetails = hashMapOf<String, Any>()

            val propositions: MutableMap<String, Any> = hashMapOf()
            val dataPropositions = hashMapOf<String, Any>()

            // Each id or name is added only when non-empty, so items, activity or placement can
            // end up as empty maps.
            if (!contextData["digitaldata.decisioning.item.id"].isNullOrEmpty()) {
                items["id"] = contextData["digitaldata.decisioning.item.id"] ?: ""
            }
            if (!contextData["digitaldata.decisioning.item.name"].isNullOrEmpty()) {
                items["name"] = contextData["digitaldata.decisioning.item.name"] ?: ""
            }
            if (!contextData["digitaldata.decisioning.activity.id"].isNullOrEmpty()) {
                activity["id"] = contextData["digitaldata.decisioning.activity.id"] ?: ""
            }
            if (!contextData["digitaldata.decisioning.activity.name"].isNullOrEmpty()) {
                activity["name"] = contextData["digitaldata.decisioning.activity.name"] ?: ""
            }
            if (!contextData["digitaldata.decisioning.placement.id"].isNullOrEmpty()) {
                placement["id"] = contextData["digitaldata.decisioning.placement.id"] ?: ""
            }
            if (!contextData["digitaldata.decisioning.placement.name"].isNullOrEmpty()) {
                placement["name"] = contextData["digitaldata.decisioning.placement.name"] ?: ""
            }
            scopeDetails["activity"] = activity
            scopeDetails["placement"] = placement
            if (!contextData["digitaldata.decisioning.decisionProvider"].isNullOrEmpty()) {
                scopeDetails["decisionProvider"] = contextData["digitaldata.decisioning.decisionProvider"] ?: ""
            }

            // One proposition with one item. Both lists always have exactly one element in this
            // code.
            dataPropositions["items"] = listOf(items)
            if (!contextData["digitaldata.decisioning.scope"].isNullOrEmpty()) {
                dataPropositions["scope"] = contextData["digitaldata.decisioning.scope"] ?: ""
            }
            dataPropositions["scopeDetails"] = scopeDetails

            propositions["propositions"] = listOf(dataPropositions)
            // The event type string becomes the key, with count 1. For example, "display" gives
            // {"display": 1}. If the key is absent, the map key is null, which HashMap accepts.
            propositions["propositionEventType"] =
                hashMapOf(Pair(contextData["digitaldata.decisioning.propositionEventType"], 1))

            dataExperience["decisioning"] = propositions
        }

        val dataWeb: HashMap<String, Any?> = hashMapOf()
        val data: HashMap<String, Any?> = hashMapOf(
            "web" to dataWeb
        )

        dataWeb["webPageDetails"] = webPageDetailsData
        // State calls always report a page view. Other calls report the decisioning event type
        // when decisioning data exists; if that type key is missing, eventType is stored as null.
        // Otherwise they report a link click.
        if (isState) {
            data["eventType"] = "web.webpagedetails.pageViews"
        } else {
            if (!dataDecisioning.isNullOrEmpty()) {
                data["eventType"] = contextData["digitaldata.decisioning.eventType"]
                val dataWebInteraction: MutableMap<String, Any?> = hashMapOf()
                dataInteractionName?.let { dataWebInteraction["name"] = it }

                // The webInteraction map is stored before linkClicks is added. It is the same
                // mutable object, so the later put still shows up in the payload.
                dataWeb["webInteraction"] = dataWebInteraction
                dataWebInteraction["linkClicks"] = hashMapOf<String, Any?>().apply {
                    put(
                        "value",
                        1
                    )
                }
            } else {
                data["eventType"] = "web.webinteraction.linkClicks"
                val dataWebInteraction: MutableMap<String, Any?> = hashMapOf()
                dataInteractionName?.let { dataWebInteraction["name"] = it }
                dataWeb["webInteraction"] = dataWebInteraction
                // Only plain link clicks get type "other" and the optional marketing tracking
                // code; decisioning interactions get neither.
                dataWebInteraction["type"] = "other"
                dataWebInteraction["linkClicks"] = hashMapOf<String, Any?>().apply {
                    put(
                        "value",
                        1
                    )
                }
                // The tracking code is attached only to plain link clicks, and only when the
                // external campaign code is non-empty.
                if (!contextData["digitaldata.campaigns.externalCode"].isNullOrEmpty()) {
                    val dataMarketing: MutableMap<String, Any?> = hashMapOf()
                    dataMarketing["trackingCode"] = contextData["digitaldata.campaigns.externalCode"]
                    data["marketing"] = dataMarketing
                }
            }
        }


        data["_experience"] = dataExperience
        // The version is parsed from digitaldata.site.appVersion. buildApplicationInfo drops it
        // unless it has both a dotted number triple and a bracketed number.
        data["application"] = buildApplicationInfo(applicationName, applicationID, dataSiteAppVersion)

        // The second element lets the caller store the composed page name under the same key it
        // reads from, for example for use as a later previous page.
        return Pair(data, mapOf("digitaldata.page.name" to pageName1))
    }
}

/**
 * Joins brand, site name, hierarchy and page name with '>'. Unlike pageName in mapToXDMSchema,
 * only nulls are dropped: duplicates and empty values stay. For example, brand "nb", site "nb" and
 * name "home" give "nb>nb>home", and an empty site gives "nb>>home".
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

/**
 * Builds the event1to100 map. Each flag event becomes {value: 1} when its key parses as true;
 * String?.toBoolean accepts "true" in any case and rejects everything else. Transaction amount,
 * units and fee become Doubles. The final map holds an eventN entry only for inner maps that got a
 * value, so absent or false flags leave no key.
 */
@Suppress("LongMethod", "ComplexMethod", "CyclomaticComplexMethod")
fun eventsMap(contextData: Map<String, String>): HashMap<String, Any?> {
    val transactionId = contextData["digitaldata.transaction.id"]

    val eventFormView = HashMap<String, Any?>()
    // The containsKey check adds nothing to toBoolean, which is already false for a missing key,
    // but it keeps the same pattern across all flags.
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

    // A different form with the same result: {value: 1} when the flag is true, and an empty map
    // when it is false or absent, which keeps event26 out.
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
    // A present key always creates an entry. A value that isn't a plain number, such as "12,50",
    // parses to null, so event42 is still sent, with a null value.
    if (contextData.containsKey("digitaldata.transaction.amount")) eventTransactionAmount["value"] =
        contextData["digitaldata.transaction.amount"]?.toDoubleOrNull()

    val eventUnits = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.units")) {
        eventUnits["value"] = contextData["digitaldata.transaction.units"]?.toDoubleOrNull()
    }

    val eventFee = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.servicefee")) {
        eventFee["value"] = contextData["digitaldata.transaction.servicefee"]?.toDoubleOrNull()
    }

    val eventReclaimedEmt = HashMap<String, Any?>()
    // Needs both amount and id keys and one of three form names. Its value is the parsed amount,
    // for example "25" becomes 25.0.
    if (contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey("digitaldata.transaction.id") &&
        (contextData["digitaldata.form.name"] == "reclaim-etransfers" ||
                contextData["digitaldata.form.name"] == "stop-payments" ||
                contextData["digitaldata.form.name"] == "receive-payments")
    ) {
        eventReclaimedEmt["value"] = contextData["digitaldata.transaction.amount"]?.toDoubleOrNull()
    }

    val eventSentEmt = HashMap<String, Any?>()
    // && binds tighter than ||, so this reads as (isexternal and amount and id) or (form name in
    // the list and amount and id). Amount and id are required either way. The isexternal key uses
    // the "digitalData" spelling.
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
        eventSentEmt["value"] = contextData["digitaldata.transaction.amount"]?.toDoubleOrNull()
    }

    val eventNewTransfer = HashMap<String, Any?>()
    val formName = contextData["digitaldata.form.name"]
    // As with event45 and event46, the amount is parsed again from the same key. An amount that is
    // present but not numeric gives a null value.
    if (contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey("digitaldata.transaction.id") && (
                formName == "new-etransfers" ||
                        formName == "new-transfers" ||
                        formName == "quick-transfers-accounts" ||
                        formName == "transfer-funds-chatbot" ||
                        formName == "quick-transfers"
                )
    ) {
        eventNewTransfer["value"] = contextData["digitaldata.transaction.amount"]?.toDoubleOrNull()
    }


    val eventTransactionCrossBorder = HashMap<String, Any?>()
    // && binds tighter than ||, so either domicile key matching one of the four spellings sets the
    // flag. The match is exact, so a mixed-case value such as "Cross-Border" does not count.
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
    // An offer display also counts as an advertising impression, so event76 is set even if the
    // impression flag is absent.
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
    // Either the advertising click flag or the offer click flag sets event77; event79 follows the
    // same rule for dismissals.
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
    // The raw string is stored without parsing, unlike the transaction amounts, so event125
    // carries text such as "0.87".
    if (contextData.containsKey("digitaldata.conversation.confidenceRating")) {
        eventConfidenceRating["value"] = contextData["digitaldata.conversation.confidenceRating"]
    }

    // HashMap has no defined iteration order, so the order of these puts does not shape the
    // output. Each key appears at most once.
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
        // event76 can come from the impression flag or from ODEOfferDisplay, which also sets
        // event71.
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
        // The conversation events map to event121 through event125. Interaction is event123 even
        // though it is put before start and complete.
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
