/*
 * Holds a user's consent choices as named items, built either fresh with the current time or from
 * an API response. Both builders go through buildPreferenceItems, so every built set holds the
 * four known names in a fixed order. isEquivalentTo then compares the flags and the update times
 * to the second.
 */
package com.norledex.unifiedconsent.domain.models

import com.norledex.services.api.unifiedconsent.models.GetPreferencesResponseApiData
import com.norledex.services.api.unifiedconsent.models.PreferenceItemResponseApiData
import com.norledex.unifiedconsent.domain.utils.toInstantOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.offsetAt
import kotlinx.serialization.Serializable

@Serializable
data class ConsentPreferences(
	val preferences: List<PreferenceItem> = emptyList(),
) {
	/**
	 * Compares only the three optional flags and their update times, and ignores
	 * strictlyNecessary. A null other is never equivalent, and a name missing on both sides counts
	 * as a match.
	 */
	fun isEquivalentTo(other: ConsentPreferences?): Boolean {
		if (other == null) return false
		val lastUpdatedMap = preferences.associateBy { it.name }
		val otherLastUpdatedMap = other.preferences.associateBy { it.name }
		return functionalConsent == other.functionalConsent
			&& performanceConsent == other.performanceConsent
			&& marketingConsent == other.marketingConsent
			// Update times are compared at second precision only.
			&& isSameUpdateTime(lastUpdatedMap, otherLastUpdatedMap, FUNCTIONAL)
			&& isSameUpdateTime(lastUpdatedMap, otherLastUpdatedMap, PERFORMANCE)
			&& isSameUpdateTime(lastUpdatedMap, otherLastUpdatedMap, MARKETING)
	}

	/**
	 * A missing item reads as not accepted, so an empty set reports false for all three flags.
	 */
	val functionalConsent: Boolean
		get() = preferences.firstOrNull { it.name == FUNCTIONAL }?.accepted == true
	val performanceConsent: Boolean
		get() = preferences.firstOrNull { it.name == PERFORMANCE }?.accepted == true
	val marketingConsent: Boolean
		get() = preferences.firstOrNull { it.name == MARKETING }?.accepted == true

	companion object {
		const val STRICTLY_NECESSARY = "strictlyNecessary"
		const val FUNCTIONAL = "functional"
		const val PERFORMANCE = "performance"
		const val MARKETING = "marketing"

		fun create(
			functional: Boolean,
			performance: Boolean,
			marketing: Boolean,
		): ConsentPreferences {
			// All four items share one timestamp, written as an ISO date-time with the system
			// default zone's current offset.
			val instant = Clock.System.now()
			val now = instant.format(
				DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET,
				TimeZone.currentSystemDefault().offsetAt(instant),
			)

			val performanceMap = mapOf(
				STRICTLY_NECESSARY to true,
				FUNCTIONAL to functional,
				PERFORMANCE to performance,
				MARKETING to marketing,
			)

			val lastUpdatedMap = preferenceNames
				.associateWith { now }
			val items = buildPreferenceItems(performanceMap, lastUpdatedMap)

			return ConsentPreferences(preferences = items)
		}

		/**
		 * An empty response yields no items at all rather than the four defaults. Otherwise an
		 * absent strictlyNecessary defaults to accepted and the other absent names to declined,
		 * and any name outside the four known ones is dropped.
		 */
		fun fromApiData(apiData: GetPreferencesResponseApiData): ConsentPreferences {
			if (apiData.preferences.isEmpty()) return ConsentPreferences()

			val apiPreferenceItems: Map<String, PreferenceItemResponseApiData> =
				apiData.preferences.associateBy { it.name }

			val acceptanceMap = mapOf(
				STRICTLY_NECESSARY to (apiPreferenceItems[STRICTLY_NECESSARY]?.accepted ?: true),
				FUNCTIONAL to (apiPreferenceItems[FUNCTIONAL]?.accepted ?: false),
				PERFORMANCE to (apiPreferenceItems[PERFORMANCE]?.accepted ?: false),
				MARKETING to (apiPreferenceItems[MARKETING]?.accepted ?: false),
			)

			val lastUpdatedMap: Map<String, String?> = mapOf(
				STRICTLY_NECESSARY to apiPreferenceItems[STRICTLY_NECESSARY]?.lastUpdated,
				FUNCTIONAL to apiPreferenceItems[FUNCTIONAL]?.lastUpdated,
				PERFORMANCE to apiPreferenceItems[PERFORMANCE]?.lastUpdated,
				MARKETING to apiPreferenceItems[MARKETING]?.lastUpdated,
			)

			val preferences = buildPreferenceItems(acceptanceMap, lastUpdatedMap)

			return ConsentPreferences(preferences = preferences)
		}

		/**
		 * Emits one item per known name in a fixed order. A name missing from acceptanceMap
		 * becomes false, and a missing lastUpdated stays null.
		 */
		private fun buildPreferenceItems(
			acceptanceMap: Map<String, Boolean>,
			lastUpdatedMap: Map<String, String?>,
		) = preferenceNames
			.map { name ->
				PreferenceItem(
					name = name,
					accepted = acceptanceMap[name] == true,
					lastUpdated = lastUpdatedMap[name],
				)
			}.toCollection(ArrayList())

		private val preferenceNames = listOf(STRICTLY_NECESSARY, FUNCTIONAL, PERFORMANCE, MARKETING)

		/**
		 * Truncates both times to whole epoch seconds, so 12:00:00.2 and 12:00:00.9 match. A time
		 * that is absent or fails to parse becomes null and matches only another null.
		 */
		private fun isSameUpdateTime(
			lastUpdatedMap: Map<String, PreferenceItem>,
			otherLastUpdatedMap: Map<String, PreferenceItem>,
			key: String,
		): Boolean {
			val thisTime = lastUpdatedMap[key]
				?.lastUpdated?.toInstantOrNull()?.epochSeconds
			val otherTime = otherLastUpdatedMap[key]
				?.lastUpdated?.toInstantOrNull()?.epochSeconds
			return thisTime == otherTime
		}
	}
}
