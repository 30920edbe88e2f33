/*
 * Connects the app to the Adobe mobile SDK through the AdobeLaunchIntegration interface.
 * initialize sets the application, configures MobileCore with an app id and registers the
 * Lifecycle, Edge, Identity, Optimize, Signal and Consent extensions. The other methods call the
 * same static SDK entry points, so they depend on that setup. Tracking-id lookups answer
 * asynchronously through GenericCallback, while the identity methods read or rewrite the SDK's
 * identity map.
 */
package com.norledex.analytics.integrations.implementation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import java.util.concurrent.atomic.AtomicBoolean
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.edge.consent.Consent
import com.adobe.marketing.mobile.edge.identity.AuthenticatedState
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.identity.IdentityItem
import com.adobe.marketing.mobile.edge.identity.IdentityMap
import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.Optimize
import com.norledex.analytics.R
import com.norledex.analytics.integrations.UrlHelperUtil
import com.norledex.analytics.integrations.interfaces.AdobeLaunchIntegration
import com.norledex.tools.models.GenericCallback
import com.norledex.tools.system.Log

class AdobeLaunchIntegrationImpl : AdobeLaunchIntegration {

    override fun initialize(application: Application, isProduction: Boolean): Boolean {

        try {
            // The advertising identifier is cleared before configuration, and lifecycleStart
            // clears it again each time a lifecycle session starts.
            MobileCore.setAdvertisingIdentifier(null)
            MobileCore.setApplication(application)

            // The app id comes from a string resource, so the build's resources decide which Adobe
            // configuration is loaded.
            val appId = application.getString(R.string.adobe_experience_app_id)
            MobileCore.configureWithAppID(appId)

            val list = mutableListOf(
                Lifecycle.EXTENSION,
                Edge.EXTENSION,
                Identity.EXTENSION,
                Optimize.EXTENSION,
                Signal.EXTENSION,
                Consent.EXTENSION
            )
            // The completion callback is empty, so initialize does not wait for the extensions to
            // finish registering.
            MobileCore.registerExtensions(list) {
            }
        } catch (e: Exception) {
            Log.e("ADOBE_LAUNCH_INTEGRATION", e)
        }

        // Identities are fetched once at start-up
        Identity.getIdentities { }
        // Returns true even when setup threw; the exception is only logged.
        return true
    }

    override fun appendTrackingId(url: String, genericCallback: GenericCallback<String>) : Boolean {

        // Falls back to the plain url if Identity.getUrlVariables does not answer within 500 ms
        val answered = AtomicBoolean(false)
        // A single 500 ms countdown with a 500 ms interval, so onTick has nothing to do.
        // CountDownTimer posts through a Handler, so this must be called on a thread with a
        // Looper.
        val countDownTimer = object: CountDownTimer(500, 500) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // The shared flag lets only the first finisher call the callback. If the SDK
                // replies at 700 ms, the timer has already delivered the plain url and the late
                // reply is dropped.
                if (answered.compareAndSet(false, true)) genericCallback.call(url)
            }
        }.start()

        Identity.getUrlVariables{ trackingId ->
            countDownTimer.cancel()
            if (answered.compareAndSet(false, true)) genericCallback.call(UrlHelperUtil.appendQueryParameter(url,trackingId))
        }

        // Returns at once; the url arrives later through the callback.
        return true
    }

    override fun getTrackingId(genericCallback: GenericCallback<String>) {
        Identity.getUrlVariables { trackingId ->
            genericCallback.call(trackingId)
        }
    }

    override fun lifecycleStart(additionalData: Map<String, String>?) : Boolean {
        // Returns false when MobileCore has no application yet, for example before initialize has
        // run.
        val application = MobileCore.getApplication() ?: return false
        MobileCore.setApplication(application)
        MobileCore.setLogLevel(LoggingMode.DEBUG)
        MobileCore.lifecycleStart(additionalData)

        MobileCore.setAdvertisingIdentifier(null)
        return true
    }

    override fun lifecyclePause(): Boolean {
        MobileCore.lifecyclePause()

        return true
    }

    override fun log(tag: String, message: String) : Boolean {
        Log.d(tag, message)
        return true
    }

    override fun removeCachedIdentities(namespace: String) {
        // Removes the cached identifiers of the given namespace
        Identity.getIdentities { identifiers ->
            val idMap = identifiers.getIdentityItemsForNamespace(namespace)
            // Null means the namespace holds no items, and then the identities are left unchanged.
            idMap?.let { items ->
                items.forEach { item ->
                    identifiers.removeItem(item, namespace)
                }
                // After removing the identifiers from the map, update the identities.
                Identity.updateIdentities(identifiers)
            }

        }
    }

    override fun syncIdentifiers(uciid: String, visitorIdentifier: String): Boolean {
        // The visitor identifier is stored as authenticated and not primary, under the uciid as
        // its namespace.
        val identityItem = IdentityItem(visitorIdentifier, AuthenticatedState.AUTHENTICATED, false)
        val identityMap = IdentityMap()
        identityMap.addItem(identityItem, uciid)
        Identity.updateIdentities(identityMap)
        return true
    }

    /**
     * @param mBoxName name of the mbox to be updated with new content
     * @param params target Get Offers Json parameters in key Value pair
     */
    override fun retrieveLocationContent(
        mBoxName: String?,
        params: Map<String, String?>?,
        genericCallback: GenericCallback<String?>
    ): Boolean {
        val adobe = HashMap<String, Any>()
        val target = HashMap<String, Any>()
        // The params are nested as __adobe, then target, then a mutable copy of params. A null
        // params throws a NullPointerException here.
        target["target"] = params!!.toMutableMap()
        adobe["__adobe"] = target

        // update the mbox scope with the params passed in
        val decisionScope = DecisionScope(mBoxName)
        val decisionScopes = ArrayList<DecisionScope>().apply { add(decisionScope) }

        // Requests propositions for the single mbox scope, passing no XDM data and the nested map
        // as free-form data.
        Optimize.updatePropositions(decisionScopes, null, adobe)

        return true
    }

    override fun processReferrer(context: Context, intent: Intent): Boolean {
        return true
    }
}
