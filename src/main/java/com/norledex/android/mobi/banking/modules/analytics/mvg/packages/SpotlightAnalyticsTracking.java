/*
 * Records analytics for spotlight story screens from a SpotlightAnalyticsData model loaded from
 * the analytics_spotlight raw resource and rebuilt by resetGlobalTrackStateData. Each track method
 * fetches one entry, returns quietly when that entry is null, and otherwise adds its page,
 * interaction, event, form or error data. State entries end with trackState and action entries
 * with trackAction. Injection entries only add interaction data with true. Names that hold story
 * placeholders are rewritten by replaceStoryPlaceholders from the title, page fraction or CTA text
 * and stored back into the model before they are added.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.FormAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.SpotlightAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SpotlightAnalyticsData;
import com.norledex.tools.basic.StringUtils;

import org.jetbrains.annotations.NotNull;

public class SpotlightAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements SpotlightAnalytics
{
    //==============================================================================================
    // Class Data Members
    //==============================================================================================

    public SpotlightAnalyticsData spotlightData;

    //==============================================================================================
    // Constructors
    //==============================================================================================

    public SpotlightAnalyticsTracking()
    {
        super();

        this.spotlightData = createAnalyticsData(R.raw.analytics_spotlight, SpotlightAnalyticsData.class);
    }

    //==============================================================================================
    // Overridden Base Class Methods
    //==============================================================================================

    @Override
    public void resetGlobalTrackStateData(String countryCode, int advantageCode, String postalCode)
    {
        super.resetGlobalTrackStateData(countryCode, advantageCode, postalCode);

        this.spotlightData = createAnalyticsData(R.raw.analytics_spotlight, SpotlightAnalyticsData.class);
    }

    //==============================================================================================
    // Interface Methods
    //==============================================================================================

    @Override
    public void trackSpotlightError()
    {
        TrackStateAnalyticsData trackState = spotlightData.getSpotlightError();

        // Each track method in this class guards its entry for null in the same way.
        if(trackState != null)
        {
            addPageDataToMap(trackState.getPage());
            addErrorDataToMap(trackState.getError());
            // siteInteraction is forced false on the stored events object before it is added,
            // whatever the resource held.
            trackState.getEvents().setSiteInteraction(false);
            addEventsDataToMap(trackState.getEvents());
            trackState();
        }
    }

    @Override
    public void trackSpotlightStoriesList()
    {
        TrackStateAnalyticsData trackState = spotlightData.getSpotlightStoriesList();

        if(trackState != null)
        {
            addPageDataToMap(trackState.getPage());
            trackState();
        }
    }

    @Override
    public void trackSpotlightStoriesListClose()
    {
        TrackActionAnalyticsData trackAction = spotlightData.getSpotlightStoriesListClose();

        if(trackAction != null)
        {
            addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    @Override
    public void trackSpotlightStoriesListSelection(@NotNull String storyTitle)
    {
        TrackInjectionAnalyticsData trackInjection = spotlightData.getSpotlightStoriesListSelection();

        if(trackInjection != null)
        {
            String injectionName = trackInjection.getInteractionAnalyticsData().getName();

            // Only storyTitle is supplied; the page and CTA arguments are null, so their
            // isNotEmpty checks fail and those placeholders stay as they are.
            injectionName = this.replaceStoryPlaceholders(injectionName, storyTitle, null, null);

            trackInjection.getInteractionAnalyticsData().setName(injectionName);

            addInteractionDataToMap(trackInjection.getInteractionAnalyticsData(), true);
        }
    }

    @Override
    public void trackSpotlightStoryDetails(@NotNull String storyTitle, int currentPageNumber, int totalPages)
    {
        TrackStateAnalyticsData trackState = spotlightData.getSpotlightStoryDetails();

        if(trackState != null)
        {
            EventsAnalyticsData events = trackState.getEvents();
            // The three flags are set on the shared events object on every call, so nothing
            // carries over from an earlier page. Example: page 1 of 3 sets step and view, 2 of 3
            // step only, 3 of 3 step and submit; a one-page story, 1 of 1, sets all three.
            events.setFormStep(true);
            events.setFormView(currentPageNumber == 1); //Track this event only for first page, for other pages track only FormStep event
            events.setFormSubmit(currentPageNumber == totalPages); //If reached last page, treat it as FormSubmit event

            FormAnalyticsData form = trackState.getForm();
            form.setName(replaceStoryPlaceholders(form.getName(), storyTitle, null, null));
            // The step name is the page fraction, such as 2/5 for page 2 of 5, run through
            // getFormattedAnalyticsString; the same fraction also fills the frame placeholder in
            // the page name below.
            form.setStepName(getFormattedAnalyticsString(currentPageNumber + "/" + totalPages));

            PageAnalyticsData page = trackState.getPage();
            page.setName(replaceStoryPlaceholders(page.getName(), storyTitle, getFormattedAnalyticsString(currentPageNumber + "/" + totalPages), null));

            // Events, form and page are all added before the single trackState call.
            addEventsDataToMap(events);
            addFormDataToMap(form);
            addPageDataToMap(page);
            trackState();
        }
    }

    @Override
    public void trackSpotlightStoryDetailsClose(@NotNull String storyTitle, int currentPageNumber, int totalPages)
    {
        TrackInjectionAnalyticsData trackInjection = spotlightData.getSpotlightStoryDetailsClose();

        if(trackInjection != null)
        {
            String injectionName = trackInjection.getInteractionAnalyticsData().getName();

            // Both title and frame placeholders are filled, so page 4 of 6 writes 4/6 into the
            // stored name.
            injectionName = this.replaceStoryPlaceholders(injectionName, storyTitle, getFormattedAnalyticsString(currentPageNumber + "/" + totalPages), null);

            trackInjection.getInteractionAnalyticsData().setName(injectionName);

            addInteractionDataToMap(trackInjection.getInteractionAnalyticsData(), true);
        }
    }

    @Override
    public void trackSpotlightStoryDetailsCta(@NotNull String storyTitle, @NotNull String ctaTitle)
    {
        TrackActionAnalyticsData trackAction = spotlightData.getSpotlightStoryDetailsCta();

        if(trackAction != null)
        {
            String actionName = trackAction.getInteractionAnalyticsData().getName();

            // Title and CTA are filled and the frame placeholder is left alone; the result is
            // written back into the model entry.
            actionName = this.replaceStoryPlaceholders(actionName, storyTitle, null, ctaTitle);

            trackAction.getInteractionAnalyticsData().setName(actionName);

            addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    //==============================================================================================
    // Helper Methods
    //==============================================================================================

    public final String replaceStoryPlaceholders(String inputString, String storyTitle, String currentPageNumberTotalPages, String ctaTitle)
    {
        // Each placeholder is replaced only when its argument passes isNotEmpty, in the order
        // title, frame, CTA, and every occurrence is replaced. Example: #storytitle# - #cta# with
        // Rates and Apply gives Rates - Apply before the final formatting.
        if(StringUtils.isNotEmpty(storyTitle))
            inputString = inputString.replace("#storytitle#", storyTitle);

        if(StringUtils.isNotEmpty(currentPageNumberTotalPages))
            inputString = inputString.replace("#frame_number/total_number#", currentPageNumberTotalPages);

        if(StringUtils.isNotEmpty(ctaTitle))
            inputString = inputString.replace("#cta#", ctaTitle);

        // Formatting runs even when no placeholder was replaced.
        return getFormattedAnalyticsString(inputString);
    }
}
