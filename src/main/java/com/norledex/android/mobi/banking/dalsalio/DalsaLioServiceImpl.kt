/*
 * Wraps the TMXProfiling library behind DalsaLioService and keeps the state shared with
 * ProfilingEndNotifier. The intended order is init first, which stores the feature-gated IDs and
 * server settings, builds a TMXConfig from them and initializes the library; profile only starts
 * sessions after that init succeeded. Each profile call replaces profilingHandle and clears
 * profilingFinished, and the ProfilingEndNotifier given to the library later writes the session
 * ID, sets profilingFinished and calls profileListener. The LandaLio calls act on the latest
 * handle or on the library's Compose support, and they log failures instead of throwing.
 */
package com.norledex.android.mobi.banking.dalsalio

import android.app.Activity
import android.content.Context
import app.dalsalio.DalsaLioProfilingListener
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.tortazo.dalsalio.TMXConfig
import com.tortazo.dalsalio.TMXProfiling
import com.tortazo.dalsalio.TMXProfilingHandle
import com.tortazo.dalsalio.TMXProfilingOptions
import com.tortazo.dalsalio.android.compose.TMXTextField
import com.tortazo.dalsalio.tmxprofilingconnections.TMXProfilingConnections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Service that handles profiling requests for threat metrix
 */
@Singleton
class DalsaLioServiceImpl @Inject constructor(
    private val context: Context
) : DalsaLioService {

    /**
     * Stays null until init runs with the feature on; config yields null while this or orgId is
     * null or empty.
     */
    var fingerprintServer: String? = null

    /**
     * Written twice per profile call: from the new handle as soon as profiling starts, then again
     * by ProfilingEndNotifier with the result's session ID.
     */
    override var profilingSessionId: String? = null

    var publicKey: String? = null

    var orgId: String? = null

    /**
     * Set true only after TMXProfiling init returned without an exception; profile and
     * profilingAvailable both require it.
     */
    private var initialized: Boolean = false

    // internal so its setter does not clash with setProfileListener
    internal var profileListener: DalsaLioService.ProfileListener? = null

    /**
     * Replaced by every profile and doTMXProfileForCah call; the send and stop calls and
     * ProfilingEndNotifier all use whichever handle is current.
     */
    var profilingHandle: TMXProfilingHandle? = null

    /**
     * Starts false, is reset to false when profile starts a session, and is set true by
     * ProfilingEndNotifier on completion.
     */
    var profilingFinished: Boolean = false

    /**
     * The backing field keeps its value while the feature is off; only the getter hides it.
     */
    override var openAccountPageId: String? = null
        get() = if (isDalsaLioEnabled()) field else null

    override var loginPageId: String? = null
        get() = if (isDalsaLioEnabled()) field else null

    override var resetPasswordPageId: String? = null
        get() = if (isDalsaLioEnabled()) field else null

    override var verifyMeSignOnPageId: String? = null
        get() = if (isDalsaLioEnabled()) field else null

    /**
     * Used as the profile timeout in config; init overwrites it with the value from
     * AppConfigHelper.
     */
    private var tmxTimeoutMillis = 2000

    /**
     * Built fresh on every read from the current fields, so init must store orgId and
     * fingerprintServer before reading it; an empty orgId, for example, gives null.
     */
    private val config: TMXConfig?
        get() {
            val fpServer = this.fingerprintServer
            val orgId = this.orgId
            return if (fpServer.isNullOrEmpty() || orgId.isNullOrEmpty()) {
                null
            } else TMXConfig()
                .setOrgId(orgId)
                .setFPServer(fpServer)
                .setContext(context)
                .setProfilingConnections(
                    TMXProfilingConnections()
                        .setConnectionTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .setSubjectPublicKeyInfoHashes(publicKey)
                        .setRetryTimes(RETRY_TIMES)
                ).setProfileTimeout(tmxTimeoutMillis, TimeUnit.MILLISECONDS)
                .disableOption(OPTION_DISABLE_APP_INTEGRITY)
                .setRegisterForLocationServices(true)
        }

    override fun callSendBehaviourSecData() {
        try {
            profilingHandle?.sendLandaLioData()
        } catch (e: Exception) {
            Timber.tag(TAG_THREAT_METRIX).e(e, "Send BehaviourSec Data")
        }
    }

    override fun clearBehaviourSecData(activity: Activity) {
        try {
            TMXProfiling.getInstance().jetpackComposeSupport.clearRegistrations(activity)
        } catch (e: Exception) {
            Timber.tag(TAG_THREAT_METRIX).e(e, "Clear BehaviourSec Data")
        }
    }

    /**
     * Uses the caller's session ID and DalsaLioProfilingListener, checks neither initialized nor
     * the feature flag, and does not touch profilingSessionId or profilingFinished.
     */
    override fun doTMXProfileForCah(sessionId: String, activity: Activity, isLandaLioDisabled: Boolean) {
        val options = TMXProfilingOptions()
        options.setSessionID(sessionId)
        options.setTMXLandaLioRunningActivity(activity)
        if (isLandaLioDisabled) {
            options.disableLandaLio()
        }
        try {
            profilingHandle =
                TMXProfiling.getInstance().profile(options, DalsaLioProfilingListener())
        } catch (e: Exception) {
            Timber.tag(TAG_THREAT_METRIX).e(e, "Profiling")
        }
    }

    override fun init(
        orgId: String,
        fingerprintServer: String,
        openAccountPageId: String,
        loginPageId: String,
        resetPasswordPageId: String,
        publicKey: String,
        verifyMeSignOnPageId: String
    ) {
        // Read before the feature check, so the timeout is updated even when the feature is off.
        tmxTimeoutMillis = AppConfigHelper.getTmxTimeOut()
        if (isDalsaLioEnabled()) {
            this.openAccountPageId = openAccountPageId
            this.loginPageId = loginPageId
            this.resetPasswordPageId = resetPasswordPageId
            this.orgId = orgId
            this.fingerprintServer = fingerprintServer
            this.publicKey = publicKey
            this.verifyMeSignOnPageId = verifyMeSignOnPageId
            try {
                // Returning here leaves initialized as it was, so after a first init with missing
                // settings profile keeps returning null.
                val config = this.config ?: return
                TMXProfiling.getInstance().init(config)
                initialized = true
            } catch (e: Exception) {
                // A failed re-init clears the flag, so profile stops starting sessions until init
                // succeeds again.
                initialized = false
                Timber.tag(TAG_THREAT_METRIX).e(e, "Initialization failed")
            }
        }
    }

    override val isProfilingFinished: Boolean
        get() = profilingFinished

    override fun profile(shouldSendDeviceData: Boolean, behaviorDataIds: Set<String>): String? {
        var sessionID: String? = null
        // When not initialized or the feature is off, returns null and leaves all state unchanged.
        if (initialized && isDalsaLioEnabled()) {
            try {
                val tmxProfilingOptions = TMXProfilingOptions()
                // With device data the given IDs are masked and LandaLio stays on; without it
                // LandaLio is disabled and the IDs are ignored.
                if (shouldSendDeviceData) {
                    tmxProfilingOptions.setTMXLandaLioMaskedFields(behaviorDataIds)
                } else {
                    tmxProfilingOptions.disableLandaLio()
                }
                // The notifier receives shouldSendDeviceData so it can send LandaLio data once the
                // session completes.
                profilingHandle = TMXProfiling.getInstance().profile(
                    tmxProfilingOptions,
                    ProfilingEndNotifier(
                        sendDeviceData = shouldSendDeviceData,
                        service = this
                    )
                )
                sessionID = profilingHandle?.sessionID
                Timber.tag(TAG_THREAT_METRIX).d("SessionID: %s", sessionID)
                profilingSessionId = sessionID
                profilingFinished = false
            } catch (e: Exception) {
                Timber.tag(TAG_THREAT_METRIX).e(e, "Profiling failed")
                // If the exception came from the profile call itself, profilingSessionId and
                // profilingFinished keep their values from the earlier session.
                sessionID = null
            }
        }
        return sessionID
    }

    override fun profilingAvailable(): Boolean {
        return initialized && isDalsaLioEnabled()
    }

    override fun setProfileListener(listener: DalsaLioService.ProfileListener?) {
        this.profileListener = listener
    }

    override fun stopSendingBehaviourSecData() {
        try {
            profilingHandle?.stopLandaLioDataCollection()
        } catch (e: Exception) {
            Timber.tag(TAG_THREAT_METRIX).e(e, "Stop Sending BehaviourSec Data")
        }
    }

    override fun trackBehaviourSecData(
        tmxFieldID: String,
        oldValue: String,
        newValue: String,
        activity: Activity
    ) {
        try {
            TMXTextField.onValueChange(tmxFieldID, oldValue, newValue, true, activity)
        } catch (e: Exception) {
            Timber.tag(TAG_THREAT_METRIX).e(e, "Track BehaviourSec Data")
        }
    }

    companion object {

        private const val TAG_THREAT_METRIX = "TAG_THREAT_METRIX"

        private const val CONNECTION_TIMEOUT_SECONDS = 10

        private const val RETRY_TIMES = 1

        private const val OPTION_DISABLE_APP_INTEGRITY: Long = 2048

        /**
         * Reads the rule on each call, so the page ID getters, init and profile follow the flag as
         * it is at call time; JvmStatic exposes it as a static method to Java callers.
         */
        @JvmStatic
        fun isDalsaLioEnabled(): Boolean {
            return BANKING.getRules().hasFeature("DalsaLio")
        }
    }
}
