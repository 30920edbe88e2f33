/*
 * Converts consent preferences into an API request by copying each item's name, acceptance and
 * lastUpdated string in order, with no filtering or reformatting.
 */
package com.norledex.unifiedconsent.domain.models

import com.norledex.services.api.unifiedconsent.models.ConsentPreferencesRequest
import com.norledex.services.api.unifiedconsent.models.PreferenceRequestItem

internal fun ConsentPreferences.toApiRequest(): ConsentPreferencesRequest {
	val items = preferences.map {
		PreferenceRequestItem(
			name = it.name,
			accepted = it.accepted,
			lastUpdated = it.lastUpdated,
		)
	}
	return ConsentPreferencesRequest(preferences = items)
}
