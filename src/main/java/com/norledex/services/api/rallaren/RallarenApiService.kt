/*
 * Declares a suspending call that returns dynamic limit data for a reference id.
 */
package com.norledex.services.api.rallaren

import com.norledex.services.api.rallaren.models.RallarenDynamicLimitApiData

interface RallarenApiService {
    suspend fun getDynamicEmtLimit(referrenceId: String) :RallarenDynamicLimitApiData
}
