/*
 * Contract for picking default consent preferences based on whether the user is in Quebec, and for
 * merging two preference sets.
 */
package com.norledex.unifiedconsent.domain.businesslogic

import com.norledex.unifiedconsent.domain.models.ConsentPreferences

interface UnifiedConsentBusinessLogic {
	fun defaultConsentPreferences(
		isQuebecUser: Boolean,
	): ConsentPreferences

	fun mergePreferences(
		primary: ConsentPreferences,
		secondary: ConsentPreferences,
	): ConsentPreferences
}
