/*
 * Sends the feature-flags request through an attached callback and stores the parsed result in the
 * shared session info. If the request fails, it falls back to the app config's disabled list.
 * attachCallback must run before fetchFeatureFlags; otherwise the request is silently skipped.
 */
package com.norledex.aem.helpers

import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.aem.requests.FetchFeatureFlagsRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

class FeatureFlagsRequestHelper: RequestHelper {

    private var callback: RequestHelper.Callback? = null

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
    }

    /**
     * The request code is the enum's hashCode, which onCompleteServiceRequest compares against to
     * recognise this response.
     */
    fun fetchFeatureFlags() {
        val requestName = RequestName.FETCH_FEATURE_FLAGS
        FetchFeatureFlagsRequest(requestName)
            .apply {
                setFlag(911, false)
                setFlag(1, true)
            }.also { request ->
                callback?.makeServiceRequest(request, requestName.hashCode())
            }
    }

    override fun onCompleteServiceRequest(
        requestStatusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        result: Response?
    ) {
        // Responses to other request names are ignored here.
        if (requestCode == RequestName.FETCH_FEATURE_FLAGS.hashCode()) {
            // Falls back on any status other than 200 or a null response. If appConfig is also
            // null, the session flags are left unchanged.
            if (200 == requestStatusCode && result != null) {
                // This may still be null when parseResponse found no feature-flag key, and that
                // null is stored as is.
                val featureFlags = result.getResult(FeatureFlags::class.java)
                SERVICES.sessionInfo.setFeatureFlags(featureFlags)
            } else {
                //Get data from appConfig if requestStatusCode is not ok or featureFlags response is null
                SERVICES.sessionInfo.appConfig?.let { appConfig ->
                    SERVICES.sessionInfo.setFeatureFlags(FeatureFlags(appConfig.featuresDisabled))
                }
            }
        }
    }
}
