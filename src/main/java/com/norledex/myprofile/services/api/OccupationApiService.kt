/*
 * Suspending service call that returns the occupation for a locale, unwrapped.
 */
package com.norledex.myprofile.services.api

import com.norledex.myprofile.domain.models.Occupation

interface OccupationApiService {

    suspend fun getOccupation(locale: String): Occupation
}
