/*
 * Declares session operations for webview setup, session checks, timers, session clearing, URL
 * launching and exiting the app.
 */
package com.norledex.android.mobi.banking.integration

interface SessionIntegration {
    fun setupWebview()
    fun checkSession()
    fun isTimerActive() : Boolean
    fun pauseTimers()
    fun onResumeTimers()
    /**
     * Both parameters have defaults, so callers may omit either.
     */
    fun exitApp(errorCode  : String? = null, launcherAction : String= "com.norledex.mobi.android.WELCOME")
    fun onSuccessNetworkCall()
    fun launchInvestorsEdge()
    fun clearSession()
    fun launchWebviewUrl(url : String?, forceNativeTimer : Boolean = false)
    fun initialize()
}
