/*
 * Answers login and version-gating questions from the AEM config stored in the banking session.
 * Every lookup reads only the first entry of config.details. When the model, the details or the
 * flag is missing, it falls back to false or an empty string. isCahLoginEnabledForOsAndroid
 * combines the login flag with an OS version allow list, and isAppBlockedVersion compares the app
 * version with a single blocked version.
 */
package com.norledex.android.mobi.banking.main.helpers

import com.norledex.aem.models.aemConfigModel.AemConfigModel
import com.norledex.android.mobi.banking.integration.BANKING
import java.util.regex.Pattern

object AemConfigModelHelper {

    internal fun isCahLoginEnabledAndroid(): Boolean {
        // The inner return exits the whole function with isEnabled. When the details list is empty
        // or the flag is null, the chain yields null and the elvis gives false.
        return getAemConfigModel()?.config?.details?.let {
            it.firstOrNull()?.cahLoginEnabled?.let { details ->
                return details.isEnabled
            }
        } ?: false
    }

    fun isCahLoginEnabledForOsAndroid(versionProvider: VersionProvider): Boolean {
        if (!isCahLoginEnabledAndroid()) return false
        val osVersionString = getCahLoginOSVersionsAndroid()
        // An empty allow list puts no limit on the OS version, so any version passes once the flag
        // is on.
        if (osVersionString.isEmpty()) return true

        // The list is comma separated, so " 13, 14.1" becomes ["13", "14.1"].
        val allowedVersions = osVersionString.split(",").map { it.trim() }
        val currentReleaseVersion = versionProvider.getReleaseVersion()

        for (allowedVersion in allowedVersions) {
            if (isOsVersionMatch(currentReleaseVersion, allowedVersion)) return true
        }
        return false
    }

    /**
     * The allowed version acts as a prefix that the OS version must fully contain. "14.1.2"
     * against "14.1" is true, "14" against "14.1" is false because the OS has fewer parts, and
     * "14.2" against "14.1" is false.
     */
    internal fun isOsVersionMatch(osVersion: String, allowedVersion: String): Boolean {
        val systemParts = osVersion.split(".")
        val allowedParts = allowedVersion.split(".")
        val minLength = minOf(systemParts.size, allowedParts.size)
        for (i in 0 until minLength) {
            if (systemParts[i] != allowedParts[i]) return false
        }
        return systemParts.size >= allowedParts.size
    }

    fun isCahGICLoginEnabledAndroid(): Boolean {
        return getAemConfigModel()?.config?.details?.let {
            it.firstOrNull()?.cahGICLoginEnabled?.let { details ->
                return details.isEnabled
            }
        } ?: false
    }

    fun isCahFastAppLoginEnabledAndroid(): Boolean {
        return getAemConfigModel()?.config?.details?.let {
            it.firstOrNull()?.cahFastAppLoginEnabled?.let { details ->
                return details.isEnabled
            }
        } ?: false
    }

    internal fun getCahLoginOSVersionsAndroid(): String {
        getAemConfigModel()?.config?.details?.let {
            val rawValue = it.firstOrNull()?.cahLoginOSVersions
            if (rawValue?.hasFlagValue == true) {
                return rawValue.flagValue.orEmpty()
            }
        }
        return ""
    }

    internal fun getCahPilotBlockedVersionAndroid(): String {
        getAemConfigModel()?.config?.details?.let {
            val rawValue = it.firstOrNull()?.cahPilotBlockedVersion
            if (rawValue?.hasFlagValue == true) {
                return rawValue.flagValue.orEmpty()
            }
        }
        return ""
    }

    fun isAppBlockedVersion(currentVersion: String): Boolean {
        val details = getAemConfigModel()?.config?.details
        // With no config details, no version counts as blocked.
        if (details.isNullOrEmpty()) return false

        val blockedVersion = getCahPilotBlockedVersionAndroid()
        if (blockedVersion.isNotEmpty()) return isVersionMatch(currentVersion, blockedVersion)
        return false
    }

    /**
     * Takes the leading dotted number from input and requires an exact match. For example,
     * "5.12.0-beta" yields "5.12.0", which matches "5.12.0" but not "5.12". Input with no leading
     * digit returns false.
     */
    internal fun isVersionMatch(input: String, appVersion: String): Boolean {
        val matcher = APP_VERSION_PATTERN.matcher(input)
        return if (matcher.find()) {
            matcher.group() == appVersion
        } else false
    }

    internal fun getGlobalDomain(): String {
        return getAemConfigModel()?.config?.global?.domain.orEmpty()
    }

    val APP_VERSION_PATTERN: Pattern = Pattern.compile("^\\d+(?:\\.\\d+)*")

    /**
     * Reads the session on every call, so each result follows the config the session holds at that
     * moment.
     */
    fun getAemConfigModel(): AemConfigModel? = BANKING.getSessionInfo().aemConfigModel

    fun isAemConfigDownloaded(): Boolean {
        return getAemConfigModel() != null
    }

}
