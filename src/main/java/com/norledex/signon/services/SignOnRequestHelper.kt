/*
 * Turns callback-style service requests into suspend functions that return Either. Each fetch
 * method takes its own mutex and suspends. It stores the continuation in a field for that kind of
 * request, then asks the attached callback to run a request tagged with the hash code of a
 * RequestName. When the framework later calls onCompleteServiceRequest, the request code picks the
 * stored continuation. It is resumed with Right of the parsed result or Left of the problems.
 * attachCallback has to run before any fetch, because every fetch sends its request through that
 * callback.
 */
package com.norledex.signon.services

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.models.AppConfig
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.systemaccess.SimpliiContactInfo
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.requests.config.FetchAppConfigRequest
import com.norledex.ebanking.requests.config.FetchRolloutServicesRequest
import com.norledex.ebanking.requests.systemaccess.FetchContactInfoRequest
import com.norledex.ebanking.requests.systemaccess.FetchProfileRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.core.Either
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import timber.log.Timber

class SignOnRequestHelper : RequestHelper, SignOnService {
    /**
     * Receives every outgoing request; it is set only through attachCallback, and fetchAppConfig,
     * fetchRolloutFeaturesEnabled and fetchAccount dereference it with !!.
     */
    private var callback: RequestHelper.Callback? = null
    /**
     * Each continuation field holds the suspended caller for one kind of request until
     * onCompleteServiceRequest resumes it. The field is never cleared afterwards, so the
     * completion path checks isCompleted instead of relying on null.
     */
    private var appConfigContinuation: CancellableContinuation<Either<Problems, AppConfig>>? = null
    private var rolloutServicesContinuation: CancellableContinuation<Either<Problems, RolloutServices>>? =
        null
    private var accountsContinuation: CancellableContinuation<Either<Problems, Accounts>>? = null
    private var userProfileContinuation: CancellableContinuation<Either<Problems, UserProfile>>? =
        null
    private var contactInfoContinuation: CancellableContinuation<Either<Problems, SimpliiContactInfo>>? =
        null

    /**
     * withLock holds the lock across the suspension, so a second call of the same kind waits until
     * the first is resumed and cannot overwrite the stored continuation. Requests of different
     * kinds use separate mutexes and can be in flight together.
     */
    private val appConfigMutex = Mutex()
    private val rolloutServicesMutex = Mutex()
    private val accountsMutex = Mutex()
    private val userProfileMutex = Mutex()
    private val contactInfoMutex = Mutex()

    /**
     * Replaces any earlier callback; passing null detaches it.
     */
    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
    }

    override suspend fun fetchAppConfig(): Either<Problems, AppConfig> = appConfigMutex.withLock {
        // The continuation is stored before the request is sent, so a callback that completes at
        // once still finds it in the field.
        suspendCancellableCoroutine<Either<Problems, AppConfig>> { cont ->
            appConfigContinuation = cont

            val requestName = RequestName.APP_CONFIG
            val request = FetchAppConfigRequest(requestName)
            request.setFlag(911, false)
            // The request code sent here is the same hashCode that onCompleteServiceRequest
            // matches against to find appConfigContinuation.
            callback!!.makeServiceRequest(request, requestName.hashCode())
        }
    }

    override suspend fun fetchRolloutFeaturesEnabled(featureToExclude: String): Either<Problems, RolloutServices> =
        rolloutServicesMutex.withLock {
            suspendCancellableCoroutine<Either<Problems, RolloutServices>> { cont ->
                rolloutServicesContinuation = cont

                val requestName = RequestName.FETCH_ROS_ENABLED_FEATURES
                // featureToExclude is passed straight into the request; this helper does not
                // filter the result itself.
                val request = FetchRolloutServicesRequest(requestName, featureToExclude)
                request.setFlag(911, false)
                callback!!.makeServiceRequest(request, requestName.hashCode())
            }
        }

    override suspend fun fetchAccount(): Either<Problems, Accounts> = accountsMutex.withLock {
        suspendCancellableCoroutine<Either<Problems, Accounts>> { cont ->
            accountsContinuation = cont

            val requestName = RequestName.FETCH_ACCOUNTS
            val request = FetchAccountsRequest(requestName)
            request.setFlag(911, false)
            callback!!.makeServiceRequest(request, requestName.hashCode())
        }
    }

    override suspend fun fetchUserProfileRequest(shouldFetchUserProfile: Boolean): Either<Problems, UserProfile> =
        userProfileMutex.withLock {
            suspendCancellableCoroutine<Either<Problems, UserProfile>> { cont ->
                userProfileContinuation = cont

                // For example, shouldFetchUserProfile = false sends a GET_PROFILE request, but its
                // completion arrives with the GET_USER_PROFILE code, so the branch that resumes
                // userProfileContinuation handles it.
                val requestName =
                    if (shouldFetchUserProfile) RequestName.GET_USER_PROFILE else RequestName.GET_PROFILE
                val request = FetchProfileRequest(requestName)
                request.setFlag(911, false)
                // Both profile variants report back under the GET_USER_PROFILE request code
                callback?.makeServiceRequest(request, RequestName.GET_USER_PROFILE.hashCode())
            }
        }

    /**
     * Follows the same lock, store and send sequence as the other fetches, with its own mutex and
     * continuation field.
     */
    override suspend fun fetchContactInfo(): Either<Problems, SimpliiContactInfo> =
        contactInfoMutex.withLock {
            suspendCancellableCoroutine<Either<Problems, SimpliiContactInfo>> { cont ->
                contactInfoContinuation = cont

                val requestName = RequestName.GET_CONTACT_INFOS
                val request = FetchContactInfoRequest(requestName)
                request.setFlag(911, false)
                callback?.makeServiceRequest(request, requestName.hashCode())
            }
        }

    /**
     * Dispatches a finished request by requestCode alone; a code that matches no branch falls
     * through the when and resumes nothing.
     */
    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        when (requestCode) {
            RequestName.APP_CONFIG.hashCode() -> {
                // A null continuation means no fetch of this kind has started, and nothing
                // happens. The isCompleted check skips a caller that was cancelled or already
                // resumed. Resuming a resumed continuation again makes kotlinx.coroutines throw.
                appConfigContinuation?.let { cont ->
                    if (cont.isCompleted.not()) {
                        cont.resume(
                            try {
                                // A successful response is parsed into AppConfig, and a failed one
                                // hands its problems to the caller as Left.
                                if (response.isSuccess()) {
                                    Either.Right(response.getResult(AppConfig::class.java))
                                } else {
                                    Either.Left(response.problems)
                                }
                            } catch (e: Throwable) {
                                Timber.e(e)
                                Either.Left(Problems("0001"))
                            }
                        )
                    }
                }
            }

            // Same resume pattern as the app-config branch, parsing into RolloutServices for
            // fetchRolloutFeaturesEnabled.
            RequestName.FETCH_ROS_ENABLED_FEATURES.hashCode() -> {
                rolloutServicesContinuation?.let { cont ->
                    if (cont.isCompleted.not()) {
                        cont.resume(
                            try {
                                if (response.isSuccess()) {
                                    Either.Right(response.getResult(RolloutServices::class.java))
                                } else {
                                    Either.Left(response.problems)
                                }
                            } catch (e: Throwable) {
                                Timber.e(e)
                                Either.Left(Problems("0001"))
                            }
                        )
                    }
                }
            }

            // Same resume pattern, parsing into Accounts for fetchAccount.
            RequestName.FETCH_ACCOUNTS.hashCode() -> {
                accountsContinuation?.let { cont ->
                    if (cont.isCompleted.not()) {
                        cont.resume(
                            try {
                                if (response.isSuccess()) {
                                    Either.Right(response.getResult(Accounts::class.java))
                                } else {
                                    Either.Left(response.problems)
                                }
                            } catch (e: Throwable) {
                                Timber.e(e)
                                Either.Left(Problems("0001"))
                            }
                        )
                    }
                }
            }

            // Handles both profile variants, since fetchUserProfileRequest always tags its request
            // with this code whichever RequestName it sends.
            RequestName.GET_USER_PROFILE.hashCode() -> {
                userProfileContinuation?.let { cont ->
                    if (cont.isCompleted.not()) {
                        cont.resume(
                            try {
                                if (response.isSuccess()) {
                                    Either.Right(response.getResult(UserProfile::class.java))
                                } else {
                                    Either.Left(response.problems)
                                }
                            } catch (e: Throwable) {
                                Timber.e(e)
                                Either.Left(Problems("0001"))
                            }
                        )
                    }
                }
            }

            // Same resume pattern, parsing into SimpliiContactInfo for fetchContactInfo.
            RequestName.GET_CONTACT_INFOS.hashCode() -> {
                contactInfoContinuation?.let { cont ->
                    if (cont.isCompleted.not()) {
                        cont.resume(
                            try {
                                if (response.isSuccess()) {
                                    Either.Right(response.getResult(SimpliiContactInfo::class.java))
                                } else {
                                    Either.Left(response.problems)
                                }
                            } catch (e: Throwable) {
                                Timber.e(e)
                                Either.Left(Problems("0001"))
                            }
                        )
                    }
                }
            }
        }
    }
}
