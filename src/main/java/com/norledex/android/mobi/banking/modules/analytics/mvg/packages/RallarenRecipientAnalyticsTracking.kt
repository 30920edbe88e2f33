/*
 * Sends state and action analytics for the screens that add, edit, delete and list transfer
 * recipients, reading each section from a template loaded from a raw resource. The template is
 * rebuilt after the base reset on every resetGlobalTrackStateData call. State methods either pass
 * a whole section to addStandardStateDataToMap or add its page and call trackState. The discard
 * methods pick the add or the edit section from a mode string. The add-details method can also
 * attach an info message whose id joins the configured brand name with a fixed highlight suffix.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import androidx.compose.runtime.internal.StabilityInferred

import com.norledex.analytics.models.generic.EventsAnalyticsData
import com.norledex.analytics.models.generic.InfoMessageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallarenRecipientAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenRecipientAnalyticsData

@StabilityInferred(parameters = 0)
class RallarenRecipientAnalyticsTracking : GlobalAnalyticsTrackingPackage(),
    RallarenRecipientAnalytics {

    /**
     * The template is nullable, so every section is read through safe calls.
     */
    private var recipientData: RallarenRecipientAnalyticsData? =
        createAnalyticsData(
            R.raw.analytics_etransfers_recipients,
            RallarenRecipientAnalyticsData::class.java
        )

    override fun resetGlobalTrackStateData(
        previousPage: String?,
        previousFormStepNumber: Int,
        previousFormName: String?
    ) {
        super.resetGlobalTrackStateData(
            previousPage,
            previousFormStepNumber,
            previousFormName
        )
        // Rebuilding the template also clears the info-message flag that the add-details method
        // sets on its events object.
        recipientData = createAnalyticsData(
            R.raw.analytics_etransfers_recipients,
            RallarenRecipientAnalyticsData::class.java
        )
    }

    override fun trackRallarenMyAccontHubState() {
        addPageDataToMap(recipientData?.myAccountHubState?.page)
        trackState()
    }

    override fun trackRallarenRecipientAddConfirmationState() {
        addStandardStateDataToMap(recipientData?.addConfirmationState)
    }

    /**
     * Page, form and events are added first. When the info message is shown, the events are
     * flagged and added again along with the message data. The events are then added once more
     * before the single trackState call.
     */
    override fun trackRallarenRecipientAddDetailsState(shouldShowInfoMessage: Boolean) {

        val addDetailsState = recipientData?.addDetailsState
        addPageDataToMap(addDetailsState?.page)
        addFormDataToMap(addDetailsState?.form)
        addEventsDataToMap(addDetailsState?.events)
        var eventsData: EventsAnalyticsData? = addDetailsState?.events
        if (shouldShowInfoMessage) {
            // eventsData is the template's own events object, so once this flag is set it stays
            // true on later calls with false, until a reset rebuilds the template.
            eventsData?.isInfoMessageView = true
            addEventsDataToMap(eventsData)
            var infoMessageData = InfoMessageAnalyticsData()
            // The id is the brand name followed directly by addBankAccountHighlightId, passed
            // through getFormattedAnalyticsString.
            infoMessageData.id =
                getFormattedAnalyticsString("${getConfig().realBrandName}$addBankAccountHighlightId")
            addInfoMessageDataToMap(infoMessageData)
        }
        addEventsDataToMap(eventsData)
        trackState()
    }

    override fun trackRallarenRecipientContactListHubState() {
        addPageDataToMap(recipientData?.contactListHubState?.page)
        trackState()
    }

    override fun trackRallarenRecipientContactListState() {
        addPageDataToMap(recipientData?.contactListState?.page)
        trackState()
    }

    override fun trackRallarenRecipientDeleteConfirmationState() {
        addStandardStateDataToMap(recipientData?.deleteConfirmationState)

    }

    override fun trackRallarenRecipientDeleteHubState() {
        addStandardStateDataToMap(recipientData?.deleteHubState)
    }

    /**
     * The mode must equal addContactMode or editContactMode exactly; a null mode or any other
     * value sends no action.
     */
    override fun trackRallarenRecipientDiscardContactAction(mode: String?) {
        if (mode == addContactMode) {
            addInteractionDataToMap(
                recipientData?.addDiscardContactAction?.interactionAnalyticsData, false
            )
            trackAction()
        } else if (mode == editContactMode) {
            addInteractionDataToMap(
                recipientData?.editDiscardChangesAction?.interactionAnalyticsData, false
            )
            trackAction()
        }
    }

    /**
     * The page is chosen the same way as in the discard action: any mode other than the two known
     * strings, including null, tracks no state.
     */
    override fun trackRallarenRecipientDiscardContactHubState(mode: String?) {
        if (mode == addContactMode) {
            addPageDataToMap(
                recipientData?.addDiscardHubState?.page
            )
            trackState()
        } else if (mode == editContactMode) {
            addPageDataToMap(
                recipientData?.editDiscardChangesHubState?.page
            )
            trackState()
        }

    }

    override fun trackRallarenRecipientEditConfirmationState() {
        addStandardStateDataToMap(recipientData?.editConfirmationState)

    }

    override fun trackRallarenRecipientEditDetailsState() {
        addStandardStateDataToMap(recipientData?.editDetailState)
    }

    override fun trackRallarenRecipientHubState() {
        // run is called on a possibly null section, so trackState still fires with a null page
        // when the hub section is missing.
        recipientData?.startRallarenHubState.run {
            addPageDataToMap(this?.page)
            trackState()
        }
    }

    /**
     * These mode strings are compared case-sensitively with the mode argument of both discard
     * methods.
     */
    private val addContactMode = "ADD_CONTACT"
    private val editContactMode = "EDIT_CONTACT"
    /**
     * The suffix starts with a colon, so it forms its own segment after the brand name in the
     * info-message id.
     */
    private val addBankAccountHighlightId = ":feature-highlight:add-etransfers-recipients:add-bank-account"

}
