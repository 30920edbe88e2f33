/*
 * Declares the methods that commonDiModule calls on every lookup to obtain the Adobe, consent,
 * session, user profile and application objects. It also extends PlatformNativeDiFactory, so one
 * object covers both sets of members.
 */
package com.norledex.app.di

import com.norledex.app.configuration.SessionManagerInterface
import com.norledex.app.plugins.ApplicationPluginInterface
import com.norledex.services.adobe.AnalyticsConsentDataPlugin
import com.norledex.services.adobe.UserProfilePlugin
import com.norledex.services.adobe.plugins.AdobeSdkWrapper

interface CommonNativeDiFactory : PlatformNativeDiFactory {
    fun createAdobeSdkWrapper(): AdobeSdkWrapper
    fun createAnalyticsConsentDataPlugin(): AnalyticsConsentDataPlugin
    fun createSessionManagerPlugin(): SessionManagerInterface
    fun createUserProfilePlugin(): UserProfilePlugin
    fun createApplicationPlugin(): ApplicationPluginInterface
}
