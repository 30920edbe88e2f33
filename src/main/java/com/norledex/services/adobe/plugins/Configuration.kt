package com.norledex.services.adobe.plugins

/**
 * Data class representing configuration data
 *
 * @property brand The brand identifier
 * @property environment The environment identifier
 * @property lastBuildDate The last build date of the application
 * @property accessibilityDevice The accessibility device information
 * @property accessibility The accessibility information
 * @property fontScale The font scale factor
 * @property sdk The SDK version information
 * @property language The device language settings
 * @property appVersion The application version
 */
data class Configuration(
    val brand: String,
    val environment: String,
    val lastBuildDate: String,
    val accessibilityDevice: String,
    val accessibility: String = "",
    val fontScale: String,
    val sdk: String,
    val language: String,
    val appVersion: String
)
