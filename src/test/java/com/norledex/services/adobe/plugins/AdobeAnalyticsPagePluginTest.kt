/*
 * Checks how AdobeAnalyticsPagePlugin turns the screens' flat `digitaldata.*` maps into the nested
 * XDM event maps it sends. The plugin sits over an AdobeSdkPlugin that takes its other two
 * dependencies from the app's Koin, while the previous-page getter and setter and the SDK wrapper
 * come from a recording fake. `trackState` sends a page view and stores the page name as the
 * previous page, and the next `trackAction` reports that name. The `at` and `eVar` helpers walk
 * the nested keys of a recorded event.
 */
package com.norledex.services.adobe.plugins

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Page and action tracking: the screens' analytics maps become the XDM events sent to the analytics SDK. */
@RunWith(RobolectricTestRunner::class)
class AdobeAnalyticsPagePluginTest {

    /** Records what would go to the analytics SDK, which needs its outside service. */
    private class RecordingWrapper : AdobeSdkWrapper {
        /**
         * Each event map in the order `sendEvent` received it. Tests destructure this list, so
         * that order matters, and the data stream override id is ignored.
         */
        val events = mutableListOf<Map<String, Any?>>()
        /**
         * Starts empty. The plugin replaces it through setPreviousPageName and reads it back
         * through getPreviousPageName.
         */
        private var previous = ""
        /**
         * Lifecycle, proposition and crash log calls do nothing, because the tests check only the
         * events sent.
         */
        override fun initializeSdk() {}
        override fun lifecyclePause() {}
        override fun lifecycleStart() {}
        override fun updatePropositions(decisionScopeName: String, getProposition: (Proposition) -> Unit) {}
        override fun sendEvent(map: Map<String, Any?>, dataStreamOverrideId: String) { events += map }
        override fun getPreviousPageName() = previous
        override fun setPreviousPageName(name: String) { previous = name }
        override fun logToCrashlytics(pageName: String) {}
    }

    /**
     * Built once per test instance, so each test starts with an empty event list and no previous
     * page.
     */
    private val wrapper = RecordingWrapper()

    // Built as the app's Koin definition builds it, over the app's configuration, customer and consent data.
    private val plugin = GlobalContext.get().let { koin ->
        AdobeAnalyticsPagePlugin(
            AdobeSdkPlugin(koin.get(), koin.get(), wrapper::getPreviousPageName, wrapper::setPreviousPageName, wrapper),
            koin.get()
        )
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Folds the keys down through nested maps, so a missing key at any level gives null. For
     * example, at("web", "webPageDetails", "name") reads `this["web"]["webPageDetails"]["name"]`.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.at(vararg keys: String): Any? =
        keys.fold(this as Any?) { node, key -> (node as Map<String, Any?>?)?.get(key) }

    /**
     * Reads a custom dimension under `_experience.analytics.customDimensions.eVars`.
     */
    private fun Map<String, Any?>.eVar(name: String) =
        at("_experience", "analytics", "customDimensions", "eVars", name)

    @Test
    fun stateIsAPageViewAndTheNextActionReportsItAsThePreviousPage() {
        // The hierarchy "accounts>details" and the name "summary" give a reported page name that
        // ends "accounts>details>summary".
        plugin.trackState(mapOf("digitaldata.page.name" to "summary", "digitaldata.page.hierarchy" to "accounts>details"))
        plugin.trackAction(mapOf("digitaldata.interaction.name" to "view more"))

        // The events come in call order: the state's page view first, then the action's link
        // click.
        val (state, action) = wrapper.events
        assertEquals("web.webpagedetails.pageViews", state["eventType"])
        val pageName = state.at("web", "webPageDetails", "name") as String
        assertTrue(pageName, pageName.endsWith("accounts>details>summary"))
        // The hierarchy string is split on ">" into a list of values.
        assertEquals(listOf("accounts", "details"), state.at("_experience", "analytics", "customDimensions", "hierarchies", "hier1", "values"))

        assertEquals("web.webinteraction.linkClicks", action["eventType"])
        assertEquals("view more", action.at("web", "webInteraction", "name"))
        // The spaces in an interaction name become hyphens in eVar24, so "view more" becomes
        // "view-more".
        assertEquals("view-more", action.eVar("eVar24"))
        // The action reports the page that came before it in two places, the page details name and
        // eVar9.
        assertEquals(pageName, action.at("web", "webPageDetails", "name"))
        assertEquals(pageName, action.eVar("eVar9"))
    }

    /** Each screen's helper takes its own plugin from the app's Koin: the page one reports is the previous page of the next. */
    @Test
    fun nextScreensPluginReportsTheLastPageAsItsPreviousPage() {
        // The first plugin is resolved, used and dropped. The second is resolved separately, so
        // the previous page can only reach it through state they share.
        GlobalContext.get().get<AdobeAnalyticsPagePlugin>().trackState(mapOf("digitaldata.page.name" to "summary"))
        val next = GlobalContext.get().get<AdobeAnalyticsPagePlugin>()
        next.trackAction(mapOf("digitaldata.interaction.name" to "view more"))

        // `adobeSdkPlugin` is private, so reflection reads the SDK plugin's global state map after
        // the action.
        val sdk = AdobeAnalyticsPagePlugin::class.java.getDeclaredField("adobeSdkPlugin").apply { isAccessible = true }.get(next) as AdobeSdkPlugin
        val previous = sdk.globalAnalyticsStateMap["digitaldata.page.previouspage"].orEmpty()
        assertTrue(previous, previous.endsWith("summary"))
    }

    @Test
    fun uniquePageNameMarkerIsLeftOutOfTheNamesReported() {
        // The marker is the first part of the page name, ahead of "offer".
        plugin.trackState(mapOf("digitaldata.page.name" to "@unique-page-name@>offer", "digitaldata.page.hierarchy" to "offers"))
        plugin.trackAction(mapOf("digitaldata.interaction.name" to "open"))

        val (state, action) = wrapper.events
        val shown = state.at("web", "webPageDetails", "name") as String
        // The reported name keeps the hierarchy and the rest of the name, "offers>offer", without
        // the marker.
        assertTrue(shown, shown.endsWith("offers>offer"))
        assertFalse(shown, shown.contains("@unique-page-name@"))
        // The page name that carries the marker is dropped whole from the previous page.
        val previous = action.at("web", "webPageDetails", "name") as String
        // The next action's page ends at the hierarchy "offers", with no part of the marked name.
        assertTrue(previous, previous.endsWith("offers"))
    }

    @Test
    fun signedOutUserIsReportedWithoutItsTypeAndWithoutId() {
        // A signed-out user's personal type and id are both dropped. eVar19 then starts
        // "not-authenticated:na" and eVar20 is absent.
        plugin.trackAction(mapOf(
            "digitaldata.user.authstate" to "not-authenticated", "digitaldata.user.type" to "personal",
            "digitaldata.user.id" to "u1", "digitaldata.interaction.name" to "sign on"))
        plugin.trackAction(mapOf(
            "digitaldata.user.authstate" to "authenticated", "digitaldata.user.type" to "personal",
            "digitaldata.user.id" to "u1", "digitaldata.interaction.name" to "sign on"))

        val (signedOut, signedOn) = wrapper.events
        assertTrue(signedOut.eVar("eVar19").toString(), signedOut.eVar("eVar19").toString().startsWith("not-authenticated:na"))
        assertEquals(null, signedOut.eVar("eVar20"))
        // Once authenticated, the same inputs keep the type in eVar19 and the id "u1" in eVar20.
        assertTrue(signedOn.eVar("eVar19").toString(), signedOn.eVar("eVar19").toString().startsWith("authenticated:personal"))
        assertEquals("u1", signedOn.eVar("eVar20"))
    }

    @Test
    fun transactionIdTakesThePlaceOfTheFormIdAndErrorsKeepEmptyParts() {
        // The form id and the transaction id are both given, and the error field is an empty
        // string.
        plugin.trackAction(mapOf(
            "digitaldata.form.uniqueid" to "form1", "digitaldata.transaction.id" to "tx1",
            "digitaldata.errors.code" to "E1", "digitaldata.errors.field" to "", "digitaldata.errors.type" to "T"))

        val event = wrapper.events.single()
        // With both ids given, eVar5 holds the transaction id "tx1" rather than "form1".
        assertEquals("tx1", event.eVar("eVar5"))
        // The error parts are joined code, field and type, and the empty field still keeps its
        // place, giving "E1::T".
        assertEquals("E1::T", event.eVar("eVar3"))
    }
}
