/*
 * Turns a flat map of context-data strings into a nested XDM-style map for analytics.
 * mapToXDMSchema reads the keys and builds joined dimension strings (eVars, props, a list and a
 * hierarchy). It calls eventsMap and eventsMapUnder101to200 for the event counters and
 * buildApplicationInfo for the application block, then nests everything under web, _experience and
 * application. stripUniqueMarkers and the two marker constants drop placeholder segments from page
 * names and hierarchies. No state is kept between calls, and each call builds fresh maps.
 */
package com.norledex.analytics

import com.norledex.tools.basic.StringUtils
import java.util.stream.Collectors
import java.util.stream.Stream
import kotlin.collections.emptyMap
import kotlin.collections.mapOf

/**
 * Has no instance state, so an instance exists only to call mapToXDMSchema; the helpers live in
 * the companion object.
 */
class XdmMapping {

    companion object {
        /**
         * Marker placed in a page hierarchy or name in place of a real value; any field containing
         * it is treated as absent or has the marker segment removed.
         */
        private const val UNIQUEHIERACHY = "@unique-hierachy@"
        private const val UNIQUEPAGENAME = "@unique-page-name@"

        /**
         * Returns only the fields that have non-empty input, so with all three arguments null or
         * empty the result is an empty map. The version is added only when both of its parts can
         * be found.
         */
        fun buildApplicationInfo(appName: String?, appId: String?, buildVersion: String?): HashMap<String, String?> {
            val application = hashMapOf<String, String?>()

            appId?.takeIf { it.isNotEmpty() }?.let { application["id"] = it }
            appName?.takeIf { it.isNotEmpty() }?.let { application["name"] = it }

            buildVersion?.takeIf { it.isNotEmpty() }?.let { version ->
                val major = Regex("^\\d+.\\d+.\\d+").find(version)?.value
                // For "2.4.1 [123]" this finds "[123]" and turns it into "(123)".
                val build = Regex("\\[\\d+]").find(version)?.value?.replace("[", "(")?.replace("]", ")")

                // Both parts are required: "2.4.1 [123]" gives "2.4.1 (123)", while "2.4.1" alone
                // gives null, so no version key is written.
                val formattedVersion = major?.let { maj -> build?.let { "$maj $it" } }
                formattedVersion?.let { application["version"] = it }
            }

            return application
        }

        fun stripUniqueMarkers(text: String): String =
            text.split(">").filter { uniqueMarker ->
                uniqueMarker != UNIQUEHIERACHY && uniqueMarker != UNIQUEPAGENAME
            }.joinToString(">")
    }

    /**
     * Convert the context data to expected XDM schema
     */
    fun mapToXDMSchema(contextData: Map<String, String>, isState: Boolean): HashMap<String, Any> {
        // Each read is a plain lookup, so a missing key gives null. previousPage and sitename are
        // forced to "" so that later string operations need no null checks.
        val appName = contextData["applicationName"]
        val appId = contextData["applicationId"]
        val brand = contextData["digitaldata.site.brand"]
        val hierarchy = contextData["digitaldata.page.hierarchy"]
        val name = contextData["digitaldata.page.name"]
        val previousPage = contextData["digitaldata.page.previouspage"].orEmpty()
        val appVersion = contextData["digitaldata.site.appVersion"]
        val lastBuildDate = contextData["digitaldata.site.lastbuilddate"]
        val sitename = contextData["digitaldata.site.name"].orEmpty()
        val type = contextData["digitaldata.site.type"]
        val userAuthState = contextData["digitaldata.user.authstate"]
        // A user who is not authenticated is always reported with the type "na", whatever type the
        // context carries.
        var userType = if (userAuthState == "not-authenticated") "na" else contextData["digitaldata.user.type"]
        val userRole = contextData["digitaldata.user.role"]
        // toBoolean is true only for "true" in any letter case. Anything else, including a missing
        // key, gives 0.
        val recordPageView = if (contextData["digitaldata.events.pageview"].toBoolean()) 1 else 0
        // A page view is counted only for state calls. An action call carrying the pageview flag
        // still sends 0.
        val recordPV = if (recordPageView == 1 && isState) 1 else 0

        var pageHierarchy = Stream.of(brand, sitename, hierarchy, name)
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(">")) as String

        // Checked in order. null and "" pass through unchanged, a whitespace-only value becomes
        // null, and any value that contains the marker anywhere becomes null, not just one whose
        // whole segment is the marker.
        val processedHierarchy = when {
            // Pass through if null or empty
            hierarchy.isNullOrEmpty() -> hierarchy
            // Pass null if filler
            hierarchy.isBlank() -> null
            // Pass null if hierarchy doesn't exist
            hierarchy.contains(UNIQUEHIERACHY) -> null
            else -> hierarchy
        }

        // Removes whole marker segments from the previous page name. The result is shared by
        // eVar9, prop9 and the action-call page name.
        val processedPrevPageName = stripUniqueMarkers(previousPage)

        // The name is dropped when it contains either marker, because a hierarchy marker may also
        // appear in the name.
        val processedName = when {
            // Pass through if empty
            name.isNullOrEmpty() -> name
            // Pass null if name doesn't exist
            name.contains(UNIQUEPAGENAME) || name.contains(UNIQUEHIERACHY) -> null
            else -> name
        }

        //region Process JSON objects
        //webState
        val pageViews = HashMap<String, Any>()
        // 1 only for a state call with the pageview flag set; see recordPV.
        pageViews["value"] = recordPV
        val webPageDetails = HashMap<String, Any>()
        webPageDetails["name"] = when {
            // Pass full stripped string when `isState == true`
            isState -> stripUniqueMarkers(pageHierarchy)
            // Pass processed string when `isState == false`
            else -> processedPrevPageName
        }
        webPageDetails["pageViews"] = pageViews
        // siteSection is left out rather than written as an empty string.
        sitename.takeIf { it.isNotEmpty() }?.let { webPageDetails["siteSection"] = it }

        //customerDimensions
        //eVars
        val eVar9 = processedPrevPageName
        // Uses the processed hierarchy and name, so a segment containing a marker is dropped as a
        // whole, and so is a blank hierarchy, which is null by then. With brand "B", sitename "S",
        // hierarchy "@unique-hierachy@" and name "Home", the result is "B>S>Home".
        val eVar10 = listOfNotNull(brand, sitename, processedHierarchy, processedName)
            .filter { it.isNotEmpty() }
            .joinToString(">")
        // Same idea as prop11 but with the brand in front, passed through StringUtils.toUpperCase.
        // Nulls are removed before the empty-string filter, and the remaining parts are joined
        // with ":".
        val eVar11 = listOfNotNull(StringUtils.toUpperCase(brand), appVersion, lastBuildDate, sitename, type)
            .filter { it.isNotEmpty() }
            .joinToString(":")

        // Unlike processedHierarchy, a blank hierarchy is kept here
        val hierarchyWithoutMarker =
            if (!hierarchy.isNullOrEmpty() && hierarchy.contains(UNIQUEHIERACHY)) null else hierarchy
        // Holds a single element, so the result is the hierarchy itself, or "" when it is null,
        // empty or marked.
        val eVar14 = listOfNotNull(hierarchyWithoutMarker)
            .filter { it.isNotEmpty() }
            .joinToString(">")

        val eVar16 = contextData["digitaldata.page.language"]
        val eVar17 = contextData["digitaldata.user.authtype"]
        val eVar19 = Stream.of(userAuthState, userType, userRole)
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(":")) as String
        val eVar20 = if (userAuthState == "authenticated") contextData["digitaldata.user.id"] else null
        val eVar24 = contextData["digitaldata.interaction.name"]
        // The form name, form step name and interaction name are read again later for prop1, prop4
        // and prop24, so eVar and prop stay in step.
        val eVar1 = contextData["digitaldata.form.name"]
        val eVar4 = contextData["digitaldata.form.stepname"]
        // The three error parts are joined into eVarError below and also into prop3, giving the
        // same string.
        val eVarError1 = contextData["digitaldata.errors.code"]
        val eVarError2 = contextData["digitaldata.errors.field"]
        val eVarError3 = contextData["digitaldata.errors.type"]
        val eVarFormID = contextData["digitaldata.form.uniqueid"]
        val transactionID = contextData["digitaldata.transaction.id"]
        val fileName = contextData["digitaldata.download.filename"]
        val fileType = contextData["digitaldata.download.filetype"]
        val transactionFrom = contextData["digitaldata.transaction.from"]
        val transactionTo = contextData["digitaldata.transaction.to"]
        val transactionFrequency = contextData["digitaldata.transaction.frequency"]
        val fromCurrency = contextData["digitaldata.transaction.fromcurrency"]
        val toCurrency = contextData["digitaldata.transaction.tocurrency"]
        var surveyId = contextData["digitaldata.survey.id"]
        var surveyType = contextData["digitaldata.survey.type"]

        // Collectors.joining never returns null and gives "" when all parts are missing. The
        // nullable cast only widens the type.
        val eVarError = Stream.of(eVarError1, eVarError2, eVarError3)
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(":")) as String?
        val eVarTransaction = Stream.of(fileType, fileName)
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(":")) as String?

        val eVar22 = contextData["digitaldata.exit.linkurl"]

        // Search, chat and campaign values go to eVars unchanged.
        val eVar25 = contextData["digitaldata.search.branchkeywords"]
        val eVar26 = contextData["digitaldata.chat.id"]
        val eVar27 = contextData["digitaldata.chat.type"]
        val eVar35 = contextData["digitaldata.campaigns.internalCode"]

        // Null when all three transaction parts are empty. The "" placeholders chosen below are
        // removed again by the filter, so from "A", no to and frequency "M" gives "A:M", not
        // "A::M".
        val eVar41 = if (!transactionFrom.isNullOrEmpty() || !transactionTo.isNullOrEmpty() || !transactionFrequency.isNullOrEmpty())
            listOfNotNull(
                if (transactionFrom.isNullOrEmpty() && (!transactionTo.isNullOrEmpty() || !transactionFrequency.isNullOrEmpty())) "" else transactionFrom,
                if (transactionTo.isNullOrEmpty() && (!transactionFrom.isNullOrEmpty() || !transactionFrequency.isNullOrEmpty())) "" else transactionTo,
                if (transactionFrequency.isNullOrEmpty() && (!transactionFrom.isNullOrEmpty() || !transactionTo.isNullOrEmpty())) "" else transactionFrequency
            ).filter { it.isNotEmpty() }
                .joinToString(":")
        else null

        var eVar48: String? = null

        // Also read again as prop51 to prop53.
        val eVar51 = contextData["digitaldata.search.term"]
        val eVar52 = contextData["digitaldata.search.results"]

        val eVar53 = contextData["digitaldata.search.filter"]

        // If either survey field is present, the missing one is filled with "na", so id "S1" with
        // no type becomes "S1:na". This also means the "na" branches in prop55 never change
        // anything, and prop55 always equals eVar55.
        if(!surveyId.isNullOrEmpty() || !surveyType.isNullOrEmpty()) {
            surveyId = if (!surveyId.isNullOrEmpty()) surveyId else "na"
            surveyType = if (!surveyType.isNullOrEmpty()) surveyType else "na"
        }

        // Null when neither survey field is present. Otherwise it joins id:type.
        val eVar55 = if(surveyId.isNullOrEmpty() && surveyType.isNullOrEmpty()) null else
            Stream.of(surveyId, surveyType)
                .filter { !it.isNullOrEmpty() }
                .collect(Collectors.joining(":")) as String?

        val eVar56 = contextData["digitaldata.survey.feedbackid"]
        // Plain single-key reads.
        val eVar85 = contextData["digitaldata.originalproduct"]
        val eVar113 = contextData["digitaldata.infoMessage.id"]
        val eVar102 = contextData["digitaldata.user.braze"]
        val eVar121 = contextData["digitaldata.conversation.id"]
        val eVar122 = contextData["digitaldata.conversation.intent"]
        // eVar122 is intent:interactionName. Either part may be missing, in which case the other
        // stands alone.
        val eVar122_1 = contextData["digitaldata.conversation.interactionName"]
        val eVar122temp = Stream.of(eVar122, eVar122_1)
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(":")) as String?

        val eVar123 = contextData["digitaldata.conversation.interfaceType"]
        // The key is spelled with a capital D, unlike the other conversation keys, so only an
        // exact match is picked up.
        val eVar123_1 = contextData["digitalData.conversation.interfaceName"]
        val eVar123temp = Stream.of(eVar123, eVar123_1)
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(":")) as String?

        val eVar134 = contextData["digitaldata.consent.template"]
        // The same consent groups value is also sent as prop5.
        val eVar135 = contextData["digitaldata.consent.groups"]

        // The three Braze parts are combined in the order activity name, location, type.
        val brazeActiviyyName = contextData["digitaldata.braze.activityname"]
        val brazeType = contextData["digitaldata.braze.type"]
        val brazeLocation = contextData["digitaldata.braze.location"]

        // Null when all three are empty. Otherwise the missing parts become "na", so an activity
        // name "N" alone gives "N:na:na".
        var eVar112 = if (!brazeActiviyyName.isNullOrEmpty() || !brazeLocation.isNullOrEmpty() || !brazeType.isNullOrEmpty())
            Stream.of(
                if (brazeActiviyyName.isNullOrEmpty() && (!brazeLocation.isNullOrEmpty() || !brazeType.isNullOrEmpty())
                ) "na" else brazeActiviyyName,
                // For braze Location
                if (brazeLocation.isNullOrEmpty() && (!brazeActiviyyName.isNullOrEmpty() || !brazeType.isNullOrEmpty())
                ) "na" else brazeLocation,
                // For braze Type
                if (brazeType.isNullOrEmpty() && (!brazeActiviyyName.isNullOrEmpty() || !brazeLocation.isNullOrEmpty())) "na" else brazeType
            ).filter { !it.isNullOrEmpty() }
                .collect(Collectors.joining(":")) as String?
            else null

        // A missing side becomes "na", so "USD" with no target gives "USD:na". The result is kept
        // only when the key digitaldata.events.currencyextransaction exists, whatever its value.
        if (!fromCurrency.isNullOrEmpty() || !toCurrency.isNullOrEmpty()) {
            eVar48 = Stream.of(
                // For from currency
                if (fromCurrency.isNullOrEmpty() && !toCurrency.isNullOrEmpty()) "na" else fromCurrency,
                // For to currency
                if (toCurrency.isNullOrEmpty() && !fromCurrency.isNullOrEmpty()) "na" else toCurrency
            ).filter { !it.isNullOrEmpty() }
                .collect(Collectors.joining(":")) as String?
            if (eVar48.isNullOrEmpty() || !contextData.containsKey("digitaldata.events.currencyextransaction")) {
                eVar48 = null
            }
        }
        // Runs after the block above and replaces its result whenever this key exists. "USD" gives
        // "USD:CAD", and an empty value gives just "CAD".
        if (contextData.containsKey("digitaldata.currency.from")) {
            eVar48 = Stream.of(contextData["digitaldata.currency.from"], "CAD")
                .filter { !it.isNullOrEmpty() }
                .collect(Collectors.joining(":")) as String?
        }

        // Only non-empty values are stored, so keys missing from the context never show up as
        // empty eVars. Some names differ from the variable: the error string goes to eVar3, the
        // download string to eVar21, and the temp joins to eVar122 and eVar123.
        val eVars = hashMapOf<String, Any>()
        if (eVar10.isNotEmpty()) eVars["eVar10"] = eVar10
        if (eVar11.isNotEmpty()) eVars["eVar11"] = eVar11
        if (eVar14.isNotEmpty()) eVars["eVar14"] = eVar14
        if (!eVar16.isNullOrEmpty()) eVars["eVar16"] = eVar16
        if (!eVar17.isNullOrEmpty()) eVars["eVar17"] = eVar17
        if (eVar19.isNotEmpty()) eVars["eVar19"] = eVar19
        if (!eVar20.isNullOrEmpty()) eVars["eVar20"] = eVar20
        if (eVar9.isNotEmpty()) eVars["eVar9"] = eVar9
        if (!eVar1.isNullOrEmpty()) eVars["eVar1"] = eVar1
        if (!eVarError.isNullOrEmpty()) eVars["eVar3"] = eVarError
        if (!eVar4.isNullOrEmpty()) eVars["eVar4"] = eVar4
        if (!eVar24.isNullOrEmpty()) eVars["eVar24"] = eVar24
        if (!eVarTransaction.isNullOrEmpty()) eVars["eVar21"] = eVarTransaction
        if (!eVar22.isNullOrEmpty()) eVars["eVar22"] = eVar22
        if (!eVar25.isNullOrEmpty()) eVars["eVar25"] = eVar25
        if (!eVar26.isNullOrEmpty()) eVars["eVar26"] = eVar26
        if (!eVar27.isNullOrEmpty()) eVars["eVar27"] = eVar27
        if (!eVar35.isNullOrEmpty()) eVars["eVar35"] = eVar35
        if (!eVar51.isNullOrEmpty()) eVars["eVar51"] = eVar51
        if (!eVar52.isNullOrEmpty()) eVars["eVar52"] = eVar52
        if (!eVar53.isNullOrEmpty()) eVars["eVar53"] = eVar53
        if (!eVar56.isNullOrEmpty()) eVars["eVar56"] = eVar56
        if (!eVar85.isNullOrEmpty()) eVars["eVar85"] = eVar85
        if (!eVar113.isNullOrEmpty()) eVars["eVar113"] = eVar113
        if (!eVar102.isNullOrEmpty()) eVars["eVar102"] = eVar102
        if (!eVar121.isNullOrEmpty()) eVars["eVar121"] = eVar121
        if (!eVar122temp.isNullOrEmpty()) eVars["eVar122"] = eVar122temp
        if (!eVar123temp.isNullOrEmpty()) eVars["eVar123"] = eVar123temp
        if (!eVar134.isNullOrEmpty()) eVars["eVar134"] = eVar134
        if (!eVar135.isNullOrEmpty()) eVars["eVar135"] = eVar135
        // Both ids share eVar5, and the order of these two lines decides which one wins.
        if (!eVarFormID.isNullOrEmpty()) eVars["eVar5"] = eVarFormID
        // A transaction id takes precedence over the form id
        if (!transactionID.isNullOrEmpty()) eVars["eVar5"] = transactionID
        if (!eVar41.isNullOrEmpty()) eVars["eVar41"] = eVar41
        if (!eVar55.isNullOrEmpty()) eVars["eVar55"] = eVar55
        if (!eVar48.isNullOrEmpty()) eVars["eVar48"] = eVar48
        if (!eVar112.isNullOrEmpty()) eVars["eVar112"] = eVar112

        //props
        var prop11 = Stream.of(appVersion, lastBuildDate, sitename, type)
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(":")) as String
        // Same key as eVar135, so consent groups appear both as eVar135 and as prop5.
        var prop5 = contextData["digitaldata.consent.groups"]
        var prop24 = contextData["digitaldata.interaction.name"]
        var prop1 = contextData["digitaldata.form.name"]
        var prop16 = contextData["digitaldata.page.language"]
        // Same stripped previous page as eVar9.
        var prop9 = processedPrevPageName
        // Same join as eVarError, so prop3 equals eVar3.
        var prop3 = Stream.of(eVarError1, eVarError2, eVarError3)
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(":")) as String?
        var prop4 = contextData["digitaldata.form.stepname"]
        // A missing value becomes "" and is filtered out, so this yields "", one value, or both
        // joined as "a:b".
        var prop12 = Stream.of(contextData["mobile-accessibility-turned-on"] ?: "",
            // For page accessibility
            contextData["digitaldata.page.accessibility"] ?: ""
        )
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(":")) as String
        // Identical to eVar19, including the "na" user type.
        var prop19 = Stream.of(
            userAuthState,
            userType,
            userRole
        )
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(":")) as String
        // Unlike eVar20, the user id is sent here whatever the auth state.
        val prop20 = contextData["digitaldata.user.id"]
        val prop50 = contextData["digitaldata.site.sdk"]
        val prop25 = contextData["digitaldata.search.branchid"]
        var prop26 = contextData["digitaldata.search.branchfilters"]
        // Read with a capital D in the key, unlike eVar27, which reads "digitaldata.chat.type".
        var prop27 = contextData["digitalData.chat.type"]
        val prop51 = contextData["digitaldata.search.term"]
        val prop52 = contextData["digitaldata.search.results"]
        val prop53 = contextData["digitaldata.search.filter"]
        // The search page is only a prop and has no matching eVar.
        var prop54 = contextData["digitaldata.search.page"]

        //prop14
        val accessibilityDevice = contextData["digitaldata.accessibility.device"]
        // The device and font scale are joined as device:fontscale, with "na" for a missing side.
        val accessibilityFontScale = contextData["digitaldata.accessibility.fontscale"]
        // Null when both parts are empty. Device "tablet" alone gives "tablet:na".
        val prop14 = if (!accessibilityDevice.isNullOrEmpty() || !accessibilityFontScale.isNullOrEmpty()) Stream.of(
            // For accessibility device
            if (accessibilityDevice.isNullOrEmpty() && !accessibilityFontScale.isNullOrEmpty()) "na" else accessibilityDevice,
            // For accessibility font scale
            if (accessibilityFontScale.isNullOrEmpty() && !accessibilityDevice.isNullOrEmpty()) "na" else accessibilityFontScale
        )
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(":")) as String? else null

        //prop55
        val prop55 = if (!surveyId.isNullOrEmpty() || !surveyType.isNullOrEmpty()) Stream.of(
            // For survey id
            if (surveyId.isNullOrEmpty() && !surveyType.isNullOrEmpty()) "na" else surveyId,
            // For survey type
            if (surveyType.isNullOrEmpty() && !surveyId.isNullOrEmpty()) "na" else surveyType
        )
            .filter { !it.isNullOrEmpty() }
            .collect(Collectors.joining(":")) as String? else null

        // As with eVars, only non-empty props are written.
        val props = hashMapOf<String, Any>()
        if (prop11.isNotEmpty()) props["prop11"] = prop11
        if (prop12.isNotEmpty()) props["prop12"] = prop12
        if (!prop16.isNullOrEmpty()) props["prop16"] = prop16
        if (prop19.isNotEmpty()) props["prop19"] = prop19
        if (!prop20.isNullOrEmpty()) props["prop20"] = prop20
        if (!prop50.isNullOrEmpty()) props["prop50"] = prop50
        if (prop9.isNotEmpty()) props["prop9"] = prop9
        if (!prop24.isNullOrEmpty()) props["prop24"] = prop24
        if (!prop1.isNullOrEmpty()) props["prop1"] = prop1
        if (!prop3.isNullOrEmpty()) props["prop3"] = prop3
        if (!prop4.isNullOrEmpty()) props["prop4"] = prop4
        if (!prop5.isNullOrEmpty()) props["prop5"] = prop5
        if (!prop25.isNullOrEmpty()) props["prop25"] = prop25
        if (!prop26.isNullOrEmpty()) props["prop26"] = prop26
        if (!prop27.isNullOrEmpty()) props["prop27"] = prop27
        if (!prop51.isNullOrEmpty()) props["prop51"] = prop51
        if (!prop52.isNullOrEmpty()) props["prop52"] = prop52
        if (!prop53.isNullOrEmpty()) props["prop53"] = prop53
        if (!prop54.isNullOrEmpty()) props["prop54"] = prop54
        if (!prop14.isNullOrEmpty()) props["prop14"] = prop14
        if (!prop55.isNullOrEmpty()) props["prop55"] = prop55

        //region Process XDM JSON objects
        //region Process customerDimensions JSON objects

        //lists
        val list2 = contextData["digitaldata.page.advertising"] ?: ""
        // Both reads default to "", so the isNullOrEmpty checks below act as emptiness checks.
        val list3 = contextData["digitaldata.advertising"] ?: ""
        // The page-level advertising value takes priority. The global one is used only when the
        // page value is empty.
        val advertising = when {
            // For pageAdvertising
            !list2.isNullOrEmpty() -> list2
            // For advertising
            !list3.isNullOrEmpty() -> list3
            else -> ""
        }
        // Nesting is built from the inside out, and each level is added only if the level inside
        // is non-empty. The result is lists.list1.list = [{value: advertising}], or no lists key
        // at all.
        val list1 = hashMapOf<String, Any>()
        if (advertising.isNotEmpty()) {
            list1["value"] = advertising
        }
        val listInner = arrayListOf<Any>()
        if (list1.isNotEmpty()) {
            listInner.add(list1)
        }
        val listsItem = hashMapOf<String, Any?>()
        if (listInner.isNotEmpty()) {
            listsItem["list1"] = hashMapOf("list" to listInner)
        }

        //hierarchies
        val hier1 = contextData["digitaldata.page.hierarchy"]
        // Splits the raw hierarchy: "a>b" gives ["a","b"], and "" gives [""], a one-element list.
        val hier_1: List<String>? = hier1?.split(">")

        val hierMap = hashMapOf<String, Any?>()
        // List contains checks whole elements, so only a segment equal to the marker suppresses
        // the hierarchy. A segment that merely contains it is kept. A missing key yields no hier1
        // at all.
        if (hier_1 != null && !hier_1.contains(UNIQUEHIERACHY)) {
            if (hier_1.isNotEmpty()) {
                // Always true after a split. An empty hierarchy is therefore sent as values [""]
                // with the ">" delimiter.
                hierMap["values"] = hier_1
            }
            hierMap["delimiter"] = ">"
        }
        val hierarchies = hashMapOf<String, Any>()
        if (hierMap.isNotEmpty()) {
            hierarchies["hier1"] = hierMap
        }

        // eVars and props are always present, even as empty maps. lists and hierarchies appear
        // only when they have content.
        val customDimensions = hashMapOf<String, Any>()
        customDimensions["eVars"] = eVars
        customDimensions["props"] = props
        if (listsItem.isNotEmpty()) {
            customDimensions["lists"] = listsItem
        }
        if (hierarchies.isNotEmpty()) {
            customDimensions["hierarchies"] = hierarchies
        }

        val analytics = hashMapOf<String, Any?>()
        analytics["customDimensions"] = customDimensions
        // Both event maps are always attached, even when empty.
        analytics["event1to100"] = eventsMap(contextData)
        analytics["event101to200"] = eventsMapUnder101to200(contextData)
        val experience = hashMapOf<String, Any>()
        experience["analytics"] = analytics

        //region Process xdm JSON objects
        val web = hashMapOf<String, Any>()
        val xdm = hashMapOf<String, Any>()
        web["webPageDetails"] = webPageDetails
        xdm["web"] = web
        // State calls are page views. Anything else is reported as a link click.
        if (isState) {
            xdm["eventType"] = "web.webpagedetails.pageViews"
        } else {
            xdm["eventType"] = "web.webinteraction.linkClicks"
            // The interaction name is optional, but type "other" and a linkClicks value of 1 are
            // always sent on action calls.
            val interactionName = contextData["digitaldata.interaction.name"]
            val webInteraction = hashMapOf<String, Any>()
            interactionName?.let { webInteraction["name"] = it }
            webInteraction["type"] = "other"
            val linkClicks = hashMapOf<String, Any>()
            linkClicks["value"] = 1
            webInteraction["linkClicks"] = linkClicks
            web["webInteraction"] = webInteraction
            val marketing = hashMapOf<String, Any?>()
            // marketing is attached only on action calls that carry an external campaign code.
            if (!contextData["digitaldata.campaigns.externalCode"].isNullOrEmpty()) {
                marketing["trackingCode"] = contextData["digitaldata.campaigns.externalCode"]
                xdm["marketing"] = marketing
            }
        }
        xdm["_experience"] = experience
        xdm["application"] = buildApplicationInfo(appName, appId, appVersion)

        return xdm
    }

}

/**
 * Function to generate eventsMap containing MAP for SINGLE event
 * @return This will return HashMap for the Events no1-no100
 */
fun eventsMap(contextData: Map<String, String>): HashMap<String, Any> {
    // Each counter goes into its own map and is copied into the result as "eventN" only when that
    // map is non-empty. Most counters are 1 when their flag parses as true. A few carry a numeric
    // transaction amount, units or fee instead. An empty context yields an empty map.
    val valueString = "value"
    val transactionId = contextData["digitaldata.transaction.id"]
    val eventsMap = HashMap<String, Any>()

    //create map for event no1
    var eventMap1 = HashMap<String, Any>()
    // The containsKey check adds nothing beyond toBoolean, which is false for null. Only "true" in
    // any letter case sets the counter.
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
    // Same pattern: a true flag sets the counter to 1.
    if (contextData.containsKey("digitaldata.events.searchbranch") && contextData["digitaldata.events.searchbranch"].toBoolean()) {
        eventMap25[valueString] = 1
    }

    //create map for event no26
    val eventMap26: Map<String, Any?> = when {
        // Any non-null value sets event26, including "false", because this check does not parse
        // the flag.
        contextData["digitaldata.events.chatPopup"] != null -> mapOf(
            valueString to 1
        )
        else -> {
            emptyMap()
        }
    }
    //create map for event no27
    var eventMap27 = HashMap<String, Any>()
    // Chat start and end follow the usual true-flag rule.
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
        eventMap43[valueString] = contextData["digitaldata.transaction.units"]?.toDouble()
    }
    //create map for event no44
    var eventMap44 = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.servicefee")) {
        eventMap44[valueString] = contextData["digitaldata.transaction.servicefee"]?.toDouble()
    }
    //create map for event no45
    var eventMap45 = HashMap<String, Any?>()
    // Needs the amount and id keys and one of three form names. The value is the amount, such as
    // 25.0 for "25".
    if (contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey("digitaldata.transaction.id") && (contextData["digitaldata.form.name"] == "reclaim-etransfers" || contextData["digitaldata.form.name"] == "stop-payments" || contextData["digitaldata.form.name"] == "receive-payments")) {
        eventMap45[valueString] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }
    //create map for event no46
    var eventMap46 = HashMap<String, Any?>()
    // Parsed as (isexternal key and amount and id) or (one of five form names and amount and id).
    // So the amount and id are always required, and either the isexternal key or a matching form
    // name is enough.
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
    // Same amount-and-id rule as event45, with a different set of five form names.
    if (contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey(
            "digitaldata.transaction.id"
        ) && (openForm == "new-etransfers" || openForm == "new-transfers" || openForm == "quick-transfers-accounts" || openForm == "transfer-funds-chatbot" || openForm == "quick-transfers")
    ) {
        eventMap47[valueString] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }
    //create map for event no48
    var eventMap48 = HashMap<String, Any>()
    // Four spellings of the cross-border value are accepted for the source domicile. The target
    // domicile is checked only when the source does not match, and both set the same value 1.
    if (contextData.containsKey("digitaldata.transaction.fromdomicile") && (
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
    // Search and survey events use the usual true-flag rule.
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
    // The advertising impression and click flags follow the same rule.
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
    // The completion and confirmation flags follow the same rule.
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
    // Only counters that were set end up in the result, keyed "eventN" by event number.
    if (!eventMap2.isNullOrEmpty()) eventsMap["event2"] = eventMap2
    if (!eventMap3.isNullOrEmpty()) eventsMap["event3"] = eventMap3
    if (!eventMap4.isNullOrEmpty()) eventsMap["event4"] = eventMap4
    if (!eventMap5.isNullOrEmpty()) eventsMap["event5"] = eventMap5
    if (!eventMap19.isNullOrEmpty()) eventsMap["event19"] = eventMap19
    if (!eventMap21.isNullOrEmpty()) eventsMap["event21"] = eventMap21
    if (!eventMap22.isNullOrEmpty()) eventsMap["event22"] = eventMap22
    if (!eventMap24.isNullOrEmpty()) eventsMap["event24"] = eventMap24
    if (!eventMap25.isNullOrEmpty()) eventsMap["event25"] = eventMap25
    if (!eventMap26.isNullOrEmpty()) eventsMap["event26"] = eventMap26
    if (!eventMap27.isNullOrEmpty()) eventsMap["event27"] = eventMap27
    if (!eventMap28.isNullOrEmpty()) eventsMap["event28"] = eventMap28
    if (!eventMap41.isNullOrEmpty()) eventsMap["event41"] = eventMap41
    // For the amount-based events the value is a Double, not 1.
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
    // Event 113 pairs with eVar113, the info message id.
    if (contextData.containsKey("digitaldata.events.infoMessageView") && contextData["digitaldata.events.infoMessageView"].toBoolean()) {
        infoMessageView["value"] = 1
    }

    //create map for Event Number 122
    var conversationComplete = HashMap<String, Any>()
    // The conversation flags are read in a different order from their event numbers. The numbers
    // come from the keys written below.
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
    // Event 121, the conversation start.
    if (contextData.containsKey("digitaldata.events.conversationStart") && contextData["digitaldata.events.conversationStart"].toBoolean()) {
        conversationStart["value"] = 1
    }

    //create map for Event Number 125
    var conversationConfidence = HashMap<String, Any?>()
    // Unlike the amounts in eventsMap, a rating that cannot be parsed is skipped rather than
    // throwing.
    if (contextData.containsKey("digitaldata.conversation.confidenceRating")) {
        // The confidence rating is parsed with toIntOrNull. A decimal such as "0.85", or an empty
        // string, is skipped.
        contextData["digitaldata.conversation.confidenceRating"]?.toIntOrNull()?.let { conversationConfidence["value"] = it }
    }

    // Only set counters are copied in, so an empty context gives an empty map.
    if (!OTVCPrompt.isNullOrEmpty()) eventsMap["event111"] = OTVCPrompt
    if (!OTVCSuccess.isNullOrEmpty()) eventsMap["event112"] = OTVCSuccess
    if (!infoMessageView.isNullOrEmpty()) eventsMap["event113"] = infoMessageView
    if (!conversationStart.isNullOrEmpty()) eventsMap["event121"] = conversationStart
    if (!conversationComplete.isNullOrEmpty()) eventsMap["event122"] = conversationComplete
    if (!conversationInteraction.isNullOrEmpty()) eventsMap["event123"] = conversationInteraction
    if (!conversationIntent.isNullOrEmpty()) eventsMap["event124"] = conversationIntent
    // Event 125 carries the parsed Int rating, not 1.
    if (!conversationConfidence.isNullOrEmpty()) eventsMap["event125"] = conversationConfidence
    // Stored under event101to200 by mapToXDMSchema even when empty.
    return eventsMap
}
