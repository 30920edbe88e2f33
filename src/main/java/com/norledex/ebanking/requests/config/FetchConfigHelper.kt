/*
 * Turns three callback-based service requests (AEM config model, upgrade data and app config) into
 * suspend functions. Each fetch takes its own mutex, stores its continuation in a field, and hands
 * the request to the attached callback under a request code equal to its RequestName's hashCode.
 * The callback reports back through onCompleteServiceRequest, which matches that code and resumes
 * the waiting continuation with Either.Right on success or Either.Left with problems.
 * attachCallback must be called first: with no callback nothing is sent, and the caller waits
 * until it is cancelled.
 */
package com.norledex.ebanking.requests.config

import android.util.Log
import com.norledex.aem.models.aemConfigModel.DtoAemConfigModel
import com.norledex.aem.requests.FetchAemConfigModelRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.AppConfig
import com.norledex.ebanking.models.config.UpgradeConfigResponse
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.core.Either
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class FetchConfigHelper : RequestHelper, FetchConfigService {

    /**
     * With one mutex per fetch kind, only one request of each kind is in flight at a time, so a
     * second caller cannot overwrite the stored continuation before the first is resumed.
     */
    private val aemConfigMutex = Mutex()

    private val upgradeMutex = Mutex()

    private val appConfigMutex = Mutex()

    private var callback: RequestHelper.Callback? = null

    // Pending callers, resumed from onCompleteServiceRequest.
    private var aemConfigContinuation: CancellableContinuation<Either<Problems, DtoAemConfigModel>>? =
        null

    private var upgradeContinuation: CancellableContinuation<Either<Problems, UpgradeConfigResponse>>? =
        null

    private var appConfigContinuation: CancellableContinuation<Either<Problems, AppConfig>>? =
        null

    /**
     * Replacing the callback affects only requests sent afterwards, and a null callback makes
     * later fetches send nothing.
     */
    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
    }

    override suspend fun fetchAemConfigModel(
        showError: Boolean,
        showLoader: Boolean
    ): Either<Problems, DtoAemConfigModel> = aemConfigMutex.withLock {
        // The lock is held until this coroutine resumes, so the next caller of the same kind waits
        // for the whole round trip.
        suspendCancellableCoroutine { continuation ->
            aemConfigContinuation = continuation
            val requestName = RequestName.FETCH_AEM_CONFIG_MODEL
            callback?.makeServiceRequest(
                FetchAemConfigModelRequest().apply {
                    // The caller's showError and showLoader choices are passed on as request flags
                    // 911 and 1.
                    setFlag(911, showError)
                    setFlag(1, showLoader)
                },
                requestName.hashCode()
            )
        }
    }

    override suspend fun fetchUpgradeData(
        showError: Boolean,
        showLoader: Boolean
    ): Either<Problems, UpgradeConfigResponse> = upgradeMutex.withLock {
        suspendCancellableCoroutine { continuation ->
            upgradeContinuation = continuation
            val requestName = RequestName.FETCH_UPGRADE_DATA
            callback?.makeServiceRequest(
                FetchForceUpgradeDataRequest().apply {
                    setFlag(911, showError)
                    setFlag(1, showLoader)
                },
                requestName.hashCode()
            )
        }
    }

    override suspend fun fetchAppConfig(
        showError: Boolean,
        showLoader: Boolean
    ): Either<Problems, AppConfig> = appConfigMutex.withLock {
        suspendCancellableCoroutine { continuation ->
            appConfigContinuation = continuation
            val requestName = RequestName.APP_CONFIG
            callback?.makeServiceRequest(
                FetchAppConfigRequest(requestName).apply {
                    setFlag(911, showError)
                    setFlag(1, showLoader)
                },
                requestName.hashCode()
            )
        }
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        // Codes that match none of the three names are ignored.
        when (requestCode) {
            RequestName.FETCH_UPGRADE_DATA.hashCode() -> {
                // isActive is false once the caller has been cancelled or already resumed, so a
                // late or repeated completion is dropped instead of resuming twice.
                upgradeContinuation?.takeIf { it.isActive }?.resume(
                    runCatching {
                        if (response.isSuccess()) Either.Right(
                            response.getResult(
                                UpgradeConfigResponse::class.java
                            )
                        ) else Either.Left(
                            response.problems
                        )
                    }.getOrElse {
                        // Any exception while reading the result is logged and reported as a Left
                        // with problem code "0001", so the waiting caller never sees the
                        // exception.
                        Timber.log(Log.ERROR, it)
                        Either.Left(Problems("0001"))
                    }
                )
            }
            RequestName.APP_CONFIG.hashCode() -> {
                appConfigContinuation?.takeIf { it.isActive }?.resume(
                    runCatching {
                        if (response.isSuccess()) Either.Right(
                            response.getResult(
                                AppConfig::class.java
                            )
                        ) else Either.Left(
                            response.problems
                        )
                    }.getOrElse {
                        Timber.log(Log.ERROR, it)
                        Either.Left(Problems("0001"))
                    }
                )
            }
            // Handled the same way as the two cases above, but for the AEM config model.
            RequestName.FETCH_AEM_CONFIG_MODEL.hashCode() -> {
                aemConfigContinuation?.takeIf { it.isActive }?.resume(
                    runCatching {
                        if (response.isSuccess()) Either.Right(
                            response.getResult(
                                DtoAemConfigModel::class.java
                            )
                        ) else Either.Left(
                            response.problems
                        )
                    }.getOrElse {
                        Timber.log(Log.ERROR, it)
                        Either.Left(Problems("0001"))
                    }
                )
            }
        }
    }
}
