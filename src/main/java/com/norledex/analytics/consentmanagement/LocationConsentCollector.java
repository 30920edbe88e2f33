/*
 * Collects network results from a Kotlin flow and stores a successfully fetched location response
 * on the shared UserConsentManager, ignoring any other result state.
 */
package com.norledex.analytics.consentmanagement;

import com.norledex.services.api.unifiedconsent.models.LocationResponseApiData;
import com.norledex.services.networking.utils.NetworkResultState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LocationConsentCollector implements FlowCollector {

    public final UserConsentManager consentManager;

    public LocationConsentCollector(UserConsentManager consentManager1) {
        this.consentManager = consentManager1;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        NetworkResultState networkResultState = (NetworkResultState) value;
        // Non-success states fall through without touching consentManager.location, so the last
        // successful value stays in place.
        if (networkResultState instanceof NetworkResultState.Success) {
            NetworkResultState.Success success = (NetworkResultState.Success) networkResultState;
            LocationResponseApiData locationResponseApiData = (LocationResponseApiData) success.getData();
            consentManager.location = locationResponseApiData;

        }
        // emit never suspends, returning Unit directly so the collecting coroutine continues at
        // once.
        return Unit.INSTANCE;
    }
}
