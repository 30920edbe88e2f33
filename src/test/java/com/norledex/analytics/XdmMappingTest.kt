/*
 * Feeds context-data maps to XdmMapping.mapToXDMSchema and walks the nested result with the at
 * helper. The isState flag picks between a page view and a link click. The page name, the previous
 * page and the user dimensions are all derived from the digitaldata keys in the map.
 * buildApplicationInfo is checked on its own for the fields it leaves out.
 */
package com.norledex.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Analytics: each tracked state or action's context data becomes the XDM event that the trackers send. */
class XdmMappingTest {

    /**
     * The hierarchy and the previous page each hold a marker segment that the expected names below
     * no longer contain.
     */
    private val page = mapOf(
        "digitaldata.site.brand" to "brandA", "digitaldata.site.name" to "mobile",
        "digitaldata.page.hierarchy" to "accounts>@unique-hierachy@", "digitaldata.page.name" to "details",
        "digitaldata.page.previouspage" to "brandA>mobile>home>@unique-page-name@", "digitaldata.events.pageview" to "true",
        "digitaldata.user.authstate" to "authenticated", "digitaldata.user.type" to "personal", "digitaldata.user.id" to "u1",
        "digitaldata.site.appVersion" to "4.10.2 [387]", "applicationName" to "app", "applicationId" to "id1")

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.at(vararg keys: String): Any? =
        keys.fold(this as Any?) { node, key -> (node as Map<String, Any?>?)?.get(key) }

    @Test
    fun aStateIsAPageViewNamedByItsHierarchyWithoutMarkers() {
        val event = XdmMapping().mapToXDMSchema(page, isState = true)

        assertEquals("web.webpagedetails.pageViews", event["eventType"])
        assertEquals("brandA>mobile>accounts>details", event.at("web", "webPageDetails", "name"))
        assertEquals(1, event.at("web", "webPageDetails", "pageViews", "value"))
        // The build number in square brackets comes out in round brackets.
        assertEquals("4.10.2 (387)", event.at("application", "version"))
        val eVars = event.at("_experience", "analytics", "customDimensions", "eVars") as Map<*, *>
        // eVar19 joins the auth state and the user type with a colon.
        assertEquals("authenticated:personal", eVars["eVar19"])
        assertEquals("u1", eVars["eVar20"])
        // A hierarchy holding the marker is left out of the page path dimension.
        assertEquals("brandA>mobile>details", eVars["eVar10"])
    }

    @Test
    fun anActionIsALinkClickNamedByThePreviousPageAndCountsNoView() {
        val action = page + mapOf("digitaldata.interaction.name" to "redeem", "digitaldata.user.authstate" to "not-authenticated")
        val event = XdmMapping().mapToXDMSchema(action, isState = false)

        assertEquals("web.webinteraction.linkClicks", event["eventType"])
        assertEquals("redeem", event.at("web", "webInteraction", "name"))
        assertEquals("brandA>mobile>home", event.at("web", "webPageDetails", "name"))
        // An action counts zero page views, where a state counts one.
        assertEquals(0, event.at("web", "webPageDetails", "pageViews", "value"))
        // A signed-out user is typed "na" and its id stays out of the user dimension.
        val eVars = event.at("_experience", "analytics", "customDimensions", "eVars") as Map<*, *>
        assertEquals("not-authenticated:na", eVars["eVar19"])
        assertFalse(eVars.containsKey("eVar20"))
    }

    @Test
    fun theApplicationVersionNeedsBothTheNumberAndTheBuild() {
        // With an empty second argument the version is null even though a version string is given.
        // With a null last argument, no id key is written at all.
        assertNull(XdmMapping.buildApplicationInfo("app", "", "4.10.2")["version"])
        assertFalse(XdmMapping.buildApplicationInfo("app", "", null).containsKey("id"))
    }
}
