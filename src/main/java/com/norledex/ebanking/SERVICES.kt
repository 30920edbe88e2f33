package com.norledex.ebanking

import android.content.Context
import com.norledex.ebanking.api.ApiLoader
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.integration.ServiceBusinessRules
import com.norledex.ebanking.integration.ServiceConfigIntegration
import com.norledex.ebanking.integration.ServiceIntegration
import com.norledex.ebanking.integration.ServiceUtilitiesIntegration
import com.norledex.ebanking.integration.ServicesFormatIntegration
import com.norledex.ebanking.integration.SessionInfo
import com.norledex.framework.services.integration.SimpleServiceModule

/**
 * Static access point to the service module's context and integration: the same class as
 * SERVICES.java, written so that Kotlin callers can read each member as a property
 * (SERVICES.config) or through its getter (SERVICES.getConfig()); Java callers see static getters.
 * Constructing a second module replaces the shared instance; every getter resolves the integration
 * of the current one on each call.
 */
class SERVICES(applicationContext: Context, integration: ServiceIntegration) :
    SimpleServiceModule(applicationContext, integration) {

    init {
        instance = this
    }

    companion object {
        lateinit var instance: SERVICES

        @JvmStatic
        fun getIntegration(): ServiceIntegration = instance.privateIntegration as ServiceIntegration

        @JvmStatic
        fun getApiLoader(): ApiLoader = getIntegration().apiLoader

        // Not @JvmStatic: SimpleServiceModule's static getApplicationContext() already serves Java
        // callers, with the same module instance.
        fun getApplicationContext(): Context = instance.privateApplicationContext

        @JvmStatic
        fun getConfig(): ServiceConfigIntegration = getIntegration().config

        @JvmStatic
        fun getEnvironment(): ApiProfile = getIntegration().environment

        @JvmStatic
        fun getFormat(): ServicesFormatIntegration = getIntegration().format

        @JvmStatic
        fun getRules(): ServiceBusinessRules = getIntegration().rules

        @JvmStatic
        fun getSessionInfo(): SessionInfo = getIntegration().sessionInfo

        @JvmStatic
        fun getUtilities(): ServiceUtilitiesIntegration = getIntegration().utilities

        val integration: ServiceIntegration @JvmName("integration") get() = getIntegration()
        val apiLoader: ApiLoader @JvmName("apiLoader") get() = getApiLoader()
        val applicationContext: Context @JvmName("applicationContext") get() = getApplicationContext()
        val config: ServiceConfigIntegration @JvmName("config") get() = getConfig()
        val environment: ApiProfile @JvmName("environment") get() = getEnvironment()
        val format: ServicesFormatIntegration @JvmName("format") get() = getFormat()
        val rules: ServiceBusinessRules @JvmName("rules") get() = getRules()
        val sessionInfo: SessionInfo @JvmName("sessionInfo") get() = getSessionInfo()
        val utilities: ServiceUtilitiesIntegration @JvmName("utilities") get() = getUtilities()
    }
}
