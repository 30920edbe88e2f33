package com.norledex.android.mobi.banking.dalsalio

import android.app.Activity
import com.tortazo.dalsalio.TMXProfilingHandle

/**
 * Service that handles profiling requests for threat metrix
 */
interface DalsaLioService {

    /**
     * Holds the session ID of the latest profile call, replaced by the ID reported when that
     * profiling completes.
     */
    val profilingSessionId: String?

    /**
     * Initialize the Service
     * @param orgId The DalsaLio Org ID used by the service
     * @param fingerprintServer The DalsaLio fingerprint server
     * @param openAccountPageId The Page ID used for Open Account Profiling
     * @param loginPageId The Page ID used for Login Profiling
     * @param publicKey The public key hashes used for the profiling connections
     */
    fun init(
        orgId: String,
        fingerprintServer: String,
        openAccountPageId: String,
        loginPageId: String,
        resetPasswordPageId: String,
        publicKey: String,
        verifyMeSignOnPageId: String
    )

    /**
     * Flag to check if profiling is finished
     */
    val isProfilingFinished: Boolean

    /**
     * These page IDs read as null whenever the DalsaLio feature is off, even if init stored
     * values earlier.
     */
    val openAccountPageId: String?

    val loginPageId: String?

    val resetPasswordPageId: String?

    val verifyMeSignOnPageId: String?

    /**
     * Starts the profiling
     * @param shouldSendDeviceData Whether LandaLio data is collected and sent
     * @param behaviorDataIds The LandaLio fields to mask
     * @return The Session ID use in the request
     */
    fun profile(
        shouldSendDeviceData: Boolean = false,
        behaviorDataIds: Set<String> = emptySet()
    ): String?

    /**
     * Returns whether profiling is available
     */
    fun profilingAvailable(): Boolean

    /**
     * Listens for the profile completion
     */
    interface ProfileListener {
        /**
         * This is called when the profiling has finished
         * @param result Profiling result
         */
        fun profilingCompleted(result: TMXProfilingHandle.Result)
    }

    /**
     * Sets the profile listener
     * @param listener The implementation of the given listener
     */
    fun setProfileListener(listener: ProfileListener?)

    /**
     * Starts profiling under the caller's session ID and reports through its own listener, not
     * ProfileListener, and it never sets isProfilingFinished.
     */
    fun doTMXProfileForCah(sessionId: String, activity: Activity, isLandaLioDisabled: Boolean)

    /**
     * Calls for LandaLio data act on the handle from the most recent profile call and do nothing
     * if there is none.
     */
    fun callSendBehaviourSecData()

    fun stopSendingBehaviourSecData()

    fun trackBehaviourSecData(tmxFieldID: String, oldValue: String, newValue: String, activity: Activity)

    fun clearBehaviourSecData(activity: Activity)
}
