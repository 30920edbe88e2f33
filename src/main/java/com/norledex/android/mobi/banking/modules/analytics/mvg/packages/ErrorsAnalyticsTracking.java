/*
 * Sends error analytics in two forms. trackErrorAction stages error and site-interaction events,
 * an interaction name with "{brand}" replaced, and error details taken from the caller's reason
 * and the previous form name, then sends an action hit. trackErrorState stages the template page
 * and events plus the caller's error code, type and field, then sends a state hit. Both read
 * templates from errorsAnalyticsData, which AnalyticsDataFactory builds and rebuilds on reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.ErrorAnalyticsData;
import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.ErrorsAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ErrorsAnalyticsData;

/**
 * Tracking package for error actions and error states.
 */
public class ErrorsAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements ErrorsAnalytics {
	/**
	 * Error templates; replaced with a fresh factory copy on each reset.
	 */
	public ErrorsAnalyticsData errorsAnalyticsData;

	public ErrorsAnalyticsTracking(){
		errorsAnalyticsData = AnalyticsDataFactory.createErrorsAnalyticsData();
	}

	@Override public void resetGlobalTrackStateData(String userId, int status, String signOnInitialsTracked) {
		super.resetGlobalTrackStateData(userId, status, signOnInitialsTracked);

		errorsAnalyticsData = AnalyticsDataFactory.createErrorsAnalyticsData();
	}

	@Override public void trackErrorAction(String errorMessageReason) {
		EventsAnalyticsData eventsAnalyticsData = errorsAnalyticsData.getErrorAction().getEventsAnalyticsData();
		// The site-interaction flag is set on the template's events before they are staged.
		eventsAnalyticsData.setSiteInteraction(true);

		// The same events object is staged under both "error" and "siteinteraction".
		addEventsDataToActionMap("error", eventsAnalyticsData);
		addEventsDataToActionMap("siteinteraction", eventsAnalyticsData);

		InteractionAnalyticsData interactionAnalyticsData = errorsAnalyticsData.getErrorAction().getInteractionAnalyticsData();
		// The name template must be non-null, since replace is called on it.
		String name = interactionAnalyticsData.getName();

		// Replace the placeholder value with the brand name
		name = name.replace("{brand}", getAnalyticsConfig().getRealBrandName());
		interactionAnalyticsData.setName(name);
		addInteractionDataToMap(interactionAnalyticsData, false);

		ErrorAnalyticsData errorAnalyticsData = errorsAnalyticsData.getErrorAction().getErrorAnalyticsData();
		errorAnalyticsData.setField(errorMessageReason);

		// The subtype is the previous form name, or "na" when there is none.
		if (getPreviousFormName() != null) {
			errorAnalyticsData.setSubtype(getPreviousFormName());
		} else {
			errorAnalyticsData.setSubtype("na");
		}

		addErrorDataToActionMap(errorAnalyticsData);

		trackAction();
	}

	@Override public void trackErrorState(String errorCode, String errorType, String field) {
		// Page
		PageAnalyticsData pageAnalyticsData = errorsAnalyticsData.getErrorState().getPage();
		addPageDataToMap(pageAnalyticsData);

		// Events
		EventsAnalyticsData eventsAnalyticsData = errorsAnalyticsData.getErrorState().getEvents();
		addEventsDataToMap(eventsAnalyticsData);

		// Error
		ErrorAnalyticsData errorAnalyticsData = errorsAnalyticsData.getErrorState().getError();
		// The caller's code, type and field go into the template's error before staging.
		errorAnalyticsData.setCode(errorCode);
		errorAnalyticsData.setType(errorType);
		errorAnalyticsData.setField(field);

		addErrorDataToMap(errorAnalyticsData);

		trackState();
	}
}
