/*
 * Asks the Adobe Optimize SDK to update propositions for a list of mbox ids, sending app context
 * as Target parameters nested under the "__adobe" key.
 */
package com.norledex.target

import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.Optimize
import com.norledex.ebanking.SERVICES
import com.norledex.target.TargetConstants.LANGUAGE_ENGLISH
import com.norledex.target.TargetConstants.LANGUAGE_FRENCH
import com.norledex.target.TargetConstants.PARAM_APP_VERSION
import com.norledex.target.TargetConstants.PARAM_BRAND
import com.norledex.target.TargetConstants.PARAM_ENVIRONMENT
import com.norledex.target.TargetConstants.PARAM_LANGUAGE
import com.norledex.target.TargetConstants.PARAM_PLATFORM
import com.norledex.target.TargetConstants.PLATFORM_ANDROID
import com.norledex.tools.basic.LocaleUtils

class TargetMboxRequest {
    /**
     * Builds data as {"__adobe": {"target": params}}; the params always carry environment, brand,
     * app version and platform, and they carry language only when hasLanguageParameter is true.
     */
    fun makeMboxCall(mBoxIds: List<String>?, hasLanguageParameter: Boolean) {
        val data = HashMap<String, Any>()
        val targetParams = HashMap<String, Any>()
        targetParams[PARAM_ENVIRONMENT] = SERVICES.environment.targetEnvironment
        // The brand comparison ignores case, and on a match a fixed replacement brand string is
        // sent instead of the configured brand name.
        if ("pcf".equals(SERVICES.config.brandName, ignoreCase = true)) {
            targetParams[PARAM_BRAND] = "simplii"
        } else {
            targetParams[PARAM_BRAND] = SERVICES.config.brandName
        }
        targetParams[PARAM_APP_VERSION] = SERVICES.config.appVersion
        targetParams[PARAM_PLATFORM] = PLATFORM_ANDROID
        if (hasLanguageParameter) {
            // An English locale gives "en"; every other locale falls back to "fr".
            val language = if (LocaleUtils.isEnglishLocale()) LANGUAGE_ENGLISH else LANGUAGE_FRENCH
            targetParams[PARAM_LANGUAGE] = language
        }
        val adobeParams = HashMap<String, Any>()
        adobeParams["target"] = targetParams
        data["__adobe"] = adobeParams

        val mboxes = ArrayList<DecisionScope>()
        // A null list leaves the scope list empty; otherwise each id becomes one DecisionScope, in
        // list order.
        mBoxIds?.forEach {
            mboxes.add(DecisionScope(it))
        }
        Optimize.updatePropositions(mboxes, null, data)
    }
}
