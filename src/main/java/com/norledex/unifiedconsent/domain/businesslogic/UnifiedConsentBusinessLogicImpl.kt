/*
 * Implements the default consent choices and a per-preference merge of two sets, where the later
 * parsed timestamp decides each item that appears on both sides.
 */
package com.norledex.unifiedconsent.domain.businesslogic

import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.norledex.unifiedconsent.domain.models.PreferenceItem
import com.norledex.unifiedconsent.domain.utils.toInstantOrNull

class UnifiedConsentBusinessLogicImpl : UnifiedConsentBusinessLogic {
	/**
	 * Quebec users start with every optional category declined, and all other users start with
	 * every one accepted. strictlyNecessary is accepted in both cases, and all items share the
	 * same current timestamp.
	 */
	override fun defaultConsentPreferences(
		isQuebecUser: Boolean,
	): ConsentPreferences = when {
		isQuebecUser -> ConsentPreferences.create(
			functional = false,
			performance = false,
			marketing = false,
		)
		else -> ConsentPreferences.create(
			functional = true,
			performance = true,
			marketing = true,
		)
	}

	override fun mergePreferences(
		primary: ConsentPreferences,
		secondary: ConsentPreferences,
	): ConsentPreferences {
		val primaryMap = primary.preferences.associateBy { it.name }
		val secondaryMap = secondary.preferences.associateBy { it.name }

		// Names come from both sides, with primary's names first. An item present on only one side
		// is kept as it is, and a name repeated within one side keeps that side's last item.
		val mergedPreferences = (primaryMap.keys + secondaryMap.keys).map { name ->
			val primaryItem: PreferenceItem? = primaryMap[name]
			val secondaryItem: PreferenceItem? = secondaryMap[name]

			when {
				primaryItem == null -> secondaryItem
				secondaryItem == null -> primaryItem
				else -> {
					val primaryTimestamp = primaryItem.lastUpdated?.toInstantOrNull()
					val secondaryTimestamp = secondaryItem.lastUpdated?.toInstantOrNull()
					// Secondary wins only when its time parses and is strictly later, or when
					// primary's time is missing or toInstantOrNull yields null for it. Ties go to
					// primary, so a secondary at 10:05 replaces a primary at 10:00 but an equal
					// 10:00 does not.
					when {
						secondaryTimestamp != null &&
							(primaryTimestamp == null || secondaryTimestamp > primaryTimestamp) -> secondaryItem
						else -> primaryItem
					}
				}
			}
		}.filterNotNull()

		return ConsentPreferences(preferences = mergedPreferences)
	}
}
