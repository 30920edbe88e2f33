/*
 * Drives AnalyticsTrackingManager over a RecordingTracker and reads back what the tracker
 * received. A page state is built by filling the state map and calling trackState, which sends the
 * joined name and clears the map; the next state then carries the earlier name as its previous
 * page. An action takes its name from a pending interaction name first, then an advertising value,
 * else the word "action". Injected values ride on the next sent state only, and shouldTrackState
 * holds back one repeat of the same form step on the same page.
 */
package com.norledex.analytics

import com.norledex.analytics.constants.AnalyticsTrackingManagerKeys as Keys
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The screens' page and action tracking: page names built from the collected context, previous page, action naming and repeated form steps. */
@RunWith(RobolectricTestRunner::class)
class BaseAnalyticsTrackingManagerTest {

    /** Records what the analytics SDK trackers would receive. */
    private class RecordingTracker : AnalyticsTrackerInterface {
        /**
         * Each send is stored as its name with a copy of the context map, so later changes to the
         * manager's maps cannot alter what a test reads.
         */
        val sent = mutableListOf<Pair<String, Map<String, String>>>()
        override val trackerTitle = "recording"
        override fun trackAction(action: String, contextData: MutableMap<String, String>) { sent += action to contextData.toMap() }
        override fun trackState(state: String, contextData: MutableMap<String, String>) { sent += state to contextData.toMap() }
    }

    private val tracker = RecordingTracker()
    // As the app's utilities integration builds it, over its list of trackers.
    private val manager = AnalyticsTrackingManager(AnalyticsTracker(listOf(tracker)))

    @After
    fun stop() {
        // Koin's global context is stopped so the next test can start its own without finding one
        // already running.
        stopKoin()
    }

    private fun page(name: String) {
        // The empty site name drops out of the joined page name, which is why the expected names
        // below have three parts, as in "brand>accounts>summary".
        manager.addToTrackStateMap(mapOf(Keys.SITE_BRAND_KEY to "brand", Keys.SITE_NAME_KEY to "", Keys.PAGE_HIERARCHY_KEY to "accounts", Keys.PAGE_NAME_KEY to name))
        manager.trackState()
    }

    @Test
    fun stateIsNamedFromItsPartsAndBecomesTheNextPagesPreviousPage() {
        page("summary")
        page("details")

        val (first, second) = tracker.sent
        assertEquals("brand>accounts>summary", first.first)
        // A manager's first state has no previous page, so the key is absent rather than empty.
        assertFalse(first.second.containsKey(Keys.PAGE_PREVIOUS_PAGE_KEY))
        assertEquals("brand>accounts>details", second.first)
        assertEquals("brand>accounts>summary", second.second[Keys.PAGE_PREVIOUS_PAGE_KEY])
        assertTrue(manager.trackStateMap.isEmpty())
    }

    @Test
    fun actionIsNamedByTheStatesInteractionThenAdvertisingThenItsOwnName() {
        // The interaction name and transaction id go on the state map, yet the next action
        // consumes them. That action also gets the site-interaction event set to "true" and its
        // own argument as the previous page.
        manager.addToTrackStateMap(Keys.INTERACTION_NAME_KEY, "apply now")
        manager.addToTrackStateMap(Keys.TRANSACTION_ID_KEY, "tx1")
        manager.addToTrackActionMap(Keys.ADVERTISING_BASE_KEY, "banner")
        manager.trackAction("brand>offers")
        // The advertising value is added again because the first action consumed it. The third
        // call has neither value and falls back to "action".
        manager.addToTrackActionMap(Keys.ADVERTISING_BASE_KEY, "banner")
        manager.trackAction("brand>offers")
        manager.trackAction("brand>offers")

        val (interaction, advertising, plain) = tracker.sent
        assertEquals("apply now", interaction.first)
        assertEquals("true", interaction.second[Keys.EVENTS_SITE_INTERACTION_KEY])
        assertEquals("tx1", interaction.second[Keys.TRANSACTION_ID_KEY])
        assertEquals("brand>offers", interaction.second[Keys.PAGE_PREVIOUS_PAGE_KEY])
        assertEquals("banner", advertising.first)
        assertEquals("action", plain.first)
    }

    @Test
    fun injectedValueKeepsItsFirstWriteUntilSent() {
        manager.addToInjectionInteractionMap("digitaldata.form.name", "first")
        // This second write to the same key is ignored while the first is still unsent.
        manager.addToInjectionInteractionMap("digitaldata.form.name", "second")
        page("form")
        page("next")

        assertEquals("first", tracker.sent[0].second["digitaldata.form.name"])
        // The first send empties the injected map.
        assertFalse(tracker.sent[1].second.containsKey("digitaldata.form.name"))
    }

    @Test
    fun sameFormStepOnTheSamePageIsTrackedOnceThenAgain() {
        manager.setCurrentFormName("transfer")
        manager.setCurrentFormStepNumber(2)
        page("step")
        // The state is read after tracking, so shouldTrackState compares against the page just
        // sent.
        val state = manager.state

        assertFalse(manager.shouldTrackState(state))
        // The repeat resets the current form, so the next identical page is tracked again.
        assertTrue(manager.shouldTrackState(state))
        manager.setCurrentFormName("transfer")
        manager.setCurrentFormStepNumber(3)
        // A new step number makes the same page count as new.
        assertTrue(manager.shouldTrackState(state))
    }
}
