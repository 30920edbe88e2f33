/*
 * Immutable value holder for build, region, Environment and analytics settings; only accessibility
 * has a default, so construction may omit it.
 */
package com.norledex.app.plugins

data class Configuration(
        val brand: String,
        val appVersion: String,
        val buildType: String,
        val appRegion: String,
        val environment: Environment,
        val analyticsEnvironment: String,
        val analyticsAccessibilityDevice: String,
        val analyticsFontScale: String,
        val analyticsSdk: String,
        val analyticsLastBuildDate: String,
        val accessibility: String = ""
)
