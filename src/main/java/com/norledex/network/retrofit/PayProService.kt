/*
 * Suspending contract for checking PAYPRO client eligibility, implemented by PayProRetrofit.
 */
package com.norledex.network.retrofit

import com.norledex.network.model.PayProClientEligibility

interface PayProService {
    suspend fun checkPayProClientEligibility(): PayProClientEligibility
}
