/*
 * Sends Find Us screen events to the shared analytics package, with each interface override fixing
 * an interaction or page name and passing it to one of two builders. Actions go through
 * trackFindUsAction, which fills a TrackActionAnalyticsData, adds it to the global payload map and
 * then calls trackAction. Page views go through trackFindUsState, which adds an AnalyticsStateData
 * to the state map and then calls trackState. Free-text keywords and branch IDs are first run
 * through getFormattedAnalyticsString.
 */
package com.norledex.connect.findus.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.generic.EventsAnalyticsData
import com.norledex.analytics.models.generic.InteractionAnalyticsData
import com.norledex.analytics.models.generic.SearchAnalyticsData
import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * The tracking package can be passed in through the constructor; by default each instance creates
 * its own GlobalAnalyticsTrackingPackage.
 */
class FindUsAnalyticsTracking(private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()) : FindUsAnalytics {
    /**
     * Builds one action payload and attaches only the parts whose inputs are set, so a call with
     * only interactionName carries an interaction name and nothing else.
     */
    fun trackFindUsAction(searchBranch: Boolean = false,
                          search: Boolean = false,
                          interactionName: String,
                          branchFilters: String? = null,
                          branchKeywords: String? = null) {
        val actionData = TrackActionAnalyticsData().apply {
            // Events data is attached only when at least one flag is true, and each flag is set
            // inside it only when true; for example search = true with searchBranch = false sets
            // isSearch and leaves isBranchSearch untouched.
            if (search || searchBranch) {
                eventsAnalyticsData = EventsAnalyticsData().apply {
                    if (search) this.isSearch = true
                    if (searchBranch) this.isBranchSearch = true
                }
            }
            interactionAnalyticsData = InteractionAnalyticsData().apply {
                name = interactionName
            }
            // A new SearchAnalyticsData is created when either search field is given, before the
            // two checks below write into it.
            if (branchFilters != null || branchKeywords != null) {
                this.search = SearchAnalyticsData()
            }

            if (branchFilters != null) {
                this.search.branchFilter = branchFilters
            }
            if (branchKeywords != null) {
                this.search.branchKeywords = branchKeywords
            }
        }
        globalTracking.apply {
            addAnalyticsPayloadToGlobalMap(actionData)
            trackAction()
        }
    }

    fun trackFindUsState(hierarchy: String, name: String, branchId: String? = null) {
        globalTracking.apply {
            // With a branch ID, the state payload also carries search data holding that ID, and
            // the early return stops the plain payload below from being added and tracked a second
            // time.
            if (branchId != null) {
                val searchData = SearchAnalyticsData()
                searchData.branchId = branchId
                addAnalyticsPayloadToStateMap(AnalyticsData.AnalyticsStateData(PageAnalyticsData(hierarchy = hierarchy, name = name),
                                                                               search = searchData))
                trackState()
                return
            }

            addAnalyticsPayloadToStateMap(AnalyticsData.AnalyticsStateData(PageAnalyticsData(hierarchy = hierarchy, name = name)))
            trackState()
        }
    }

    override fun trackFindUsAddAdvisorAction() = trackFindUsAction(interactionName = "find-us:add-mortgage-advisor-to-contacts")

    override fun trackFindUsAddBranchAction() = trackFindUsAction(interactionName = "find-us:add-branch-to-contacts")
    override fun trackFindUsBookMeetingAction() = trackFindUsAction(interactionName = "find-us:book-a-meeting")

    override fun trackFindUsBranchFilterState() {
        trackFindUsState(hierarchy = "find-us",
                         name = "branch-filter")
    }

    /**
     * The branchFilter sent is a fixed string rather than a value from the caller, and both search
     * flags are set.
     */
    override fun trackFindUsBranchFilteredAction() = trackFindUsAction(searchBranch = true,
                                                                       search = true,
                                                                       interactionName = "find-us:branch-filter",
                                                                       branchFilters = "branch-and-abm-with")

    /**
     * The raw keywords are formatted by the tracking package before being stored as
     * branchKeywords.
     */
    override fun trackFindUsBranchSearchAction(branchKeywords: String?) = trackFindUsAction(searchBranch = true,
                                                                                            search = true,
                                                                                            interactionName = "find-us:branch-search",
                                                                                            branchKeywords = globalTracking.getFormattedAnalyticsString(branchKeywords))

    /**
     * The name is built by string interpolation, so a null call becomes the text "null" after the
     * prefix.
     */
    override fun trackFindUsCallAction(call: String?) = trackFindUsAction(interactionName = "find-us:$call")

    /**
     * The formatted ID is passed positionally as branchId, so this page view carries search data
     * whenever the formatted value is non-null.
     */
    override fun trackFindUsContactState(branchID: String?) {
        trackFindUsState(hierarchy = "find-us",
                         name = "contact",
                         globalTracking.getFormattedAnalyticsString(branchID))
    }

    override fun trackFindUsDirectionAction() = trackFindUsAction(interactionName = "find-us:directions")

    override fun trackFindUsEmailAction() = trackFindUsAction(interactionName = "find-us:email")

    override fun trackFindUsFeatureState(branchID: String?) {
        trackFindUsState(hierarchy = "find-us",
                         name = "features",
                         globalTracking.getFormattedAnalyticsString(branchID))
    }

    override fun trackFindUsListState() {
        trackFindUsState("find-us",
                         "list")
    }

    override fun trackFindUsLocationServiceState() {
        trackFindUsState(hierarchy = "find-us",
                         name = "location-services")
    }

    override fun trackFindUsLocationSettingsAction() = trackFindUsAction(interactionName = "find-us:location-settings")
    override fun trackFindUsMapState() {
        trackFindUsState("find-us",
                         "map")
    }
}
