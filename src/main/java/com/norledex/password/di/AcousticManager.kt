package com.norledex.password.di

import com.lormeto.cyfsecurity.CYFMonitor

/**
 * Stand-in for the behavioural-analytics SDK's manager that collects and encrypts the sensor data
 * sent with reset-password requests. Its collectors and server can't be had in this build: it
 * counts as initialized once the bot-manager stand-in (CYFMonitor) has its device signal, and,
 * like ParityActivity.getSensorData, gathers no sensor data.
 */
class AcousticManager private constructor() {

    val isInitialized: Boolean
        get() = CYFMonitor._isDSCFetchingCompleted()

    fun collectAndEncryptData(): String = ""

    companion object {
        private val instance = AcousticManager()

        @JvmStatic
        fun getInstance(): AcousticManager = instance
    }
}
