/*
 * Contract that reports, from a suspend call, whether the client is eligible for PayPro.
 */
package com.norledex.data

interface PayProRepository {
    suspend fun isClientPayProEligible(): Boolean
}
