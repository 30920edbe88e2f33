/*
 * Declares one suspend call, with no arguments, that returns the exclusive offers count as an
 * ExclusiveOffers object.
 */
package com.norledex.network

import com.norledex.models.ExclusiveOffers

interface OffersService {

    suspend fun getExclusiveOffersCount(): ExclusiveOffers
}
