/*
 * Declares suspending sign-on loads for app config, contact info, user profile, rollout features
 * and accounts. Each load returns an Either with Problems on the left for failure and the loaded
 * model on the right.
 */
package com.norledex.signon.services

import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.models.AppConfig
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.systemaccess.SimpliiContactInfo
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either

interface SignOnService {
    suspend fun fetchAppConfig(): Either<Problems, AppConfig>
    suspend fun fetchContactInfo(): Either<Problems, SimpliiContactInfo>
    suspend fun fetchUserProfileRequest(shouldFetchUserProfile: Boolean): Either<Problems, UserProfile>
    suspend fun fetchRolloutFeaturesEnabled(featureToExclude: String): Either<Problems, RolloutServices>
    suspend fun fetchAccount(): Either<Problems, Accounts>
}
