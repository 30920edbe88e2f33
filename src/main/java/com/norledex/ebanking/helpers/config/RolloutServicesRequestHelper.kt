/*
 * Fetches which rollout features are enabled, or asks the server to exclude one, and reports back
 * through its own Callback. Both requests use request code 441, so a reply to either one reaches
 * the same success or failure handler. A 200 delivers the parsed RolloutServices; any other status
 * signals failure.
 */
package com.norledex.ebanking.helpers.config

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.requests.config.FetchRolloutServicesRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

class RolloutServicesRequestHelper: RequestHelper {

    private var callback: Callback? = null

    interface Callback : RequestHelper.Callback {
        fun handleFetchFeaturesEnabledSuccess(featuresEnabled: RolloutServices)
        fun handleFetchFeaturesEnabledFailure()
    }

    override fun attachCallback(callback: RequestHelper.Callback?) {
        // The cast accepts null but throws ClassCastException for a non-null callback that does
        // not implement this Callback.
        this.callback = callback as Callback?
    }

    fun excludeFeature(featureToExclude: String?) {
        val request = FetchRolloutServicesRequest(
            RequestName.EXCLUDE_ROS_FEATURE, featureToExclude
        )
        request.setFlag(911, false)
        // Sending before attachCallback leaves callback null, and the !! throws.
        this.callback!!.makeServiceRequest(request, SERVICE_REQUEST_FETCH_ROS_FEATURES_ENABLED)
    }

    /**
     * Sends an empty feature argument, unlike excludeFeature, which passes the given feature.
     */
    fun fetchFeaturesEnabled() {
        val request = FetchRolloutServicesRequest(
            RequestName.FETCH_ROS_ENABLED_FEATURES, ""
        )

        request.setFlag(911, false)
        this.callback!!.makeServiceRequest(request, SERVICE_REQUEST_FETCH_ROS_FEATURES_ENABLED)
    }

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        if (requestCode == SERVICE_REQUEST_FETCH_ROS_FEATURES_ENABLED) {
            if (statusCode == 200) {
                callback!!.handleFetchFeaturesEnabledSuccess(
                    (response.result as RolloutServices)
                )
            } else {
                callback!!.handleFetchFeaturesEnabledFailure()
            }
        }
    }

    companion object {
        const val SERVICE_REQUEST_FETCH_ROS_FEATURES_ENABLED: Int = 441
    }
}
