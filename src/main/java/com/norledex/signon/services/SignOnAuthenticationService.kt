/*
 * Declares suspend sign-on either by card number or by secure token, each taking a password,
 * profiling, page and sensor data. Both calls return either the signed-in User or the Problems
 * that stopped the login.
 */
package com.norledex.signon.services

import com.norledex.ebanking.models.User
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either

interface SignOnAuthenticationService {
    suspend fun loginWithCardNumber(
        cardNumber: String,
        password: String,
        profilingId: String,
        pageId: String,
        sensorData: String
    ): Either<Problems, User>

    suspend fun loginWithSecureToken(
        secureToken: String,
        password: String,
        profilingId: String,
        pageId: String,
        sensorData: String
    ): Either<Problems, User>
}
