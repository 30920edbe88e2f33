/*
 * Declares the SDK operations AdobeSdkPlugin forwards: lifecycle, propositions, event sending,
 * previous-page storage and crash logging. Overriding implementations inherit the empty-string
 * defaults declared here.
 */
package com.norledex.services.adobe.plugins

interface AdobeSdkWrapper {

    fun initializeSdk()

    fun lifecyclePause()

    fun lifecycleStart()

    fun updatePropositions(
        decisionScopeName: String = "",
        getProposition: (Proposition) -> Unit
    )

    fun sendEvent(
        map: Map<String, Any?>,
        dataStreamOverrideId: String = ""
    )

    fun getPreviousPageName(): String


    fun setPreviousPageName(name: String)

    fun logToCrashlytics(pageName: String)
}
