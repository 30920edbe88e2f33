/*
 * Bundles several background tasks into one Callable. taskKind picks the task, and each branch
 * casts target to the type it needs. Kind 0 draws the next alarm manager id, 1 returns the
 * EventHub's k, 2 returns target unchanged, and 3 checks for a previous crash. Kind 4 fetches
 * Crashlytics settings, and any other kind deletes a Firebase installation. If target is the wrong
 * type for the kind, the cast throws ClassCastException.
 */
package background.jobs

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.network.HttpGetRequest
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.installations.local.PersistedInstallationEntry
import org.json.JSONObject
import settings.SettingsSpiCall
import java.io.IOException
import java.util.concurrent.Callable

class MultiTaskCallable(
    @JvmField val target: Any?,
    @JvmField val taskKind: Int,
) : Callable<Any?> {

    @Throws(FirebaseInstallationsException::class)
    override fun call(): Any? =
        when (taskKind) {
            0 -> nextId((target as IdGenerator).a, "next_alarm_manager_id")
            1 -> (target as EventHub).k
            2 -> target
            3 -> {
                // Reports whether the previous run crashed; an existing crash marker is consumed.
                val controller = (target as CrashlyticsCore).h
                // The thread check runs before any marker file is touched.
                CrashlyticsWorkers.checkBackgroundThread()
                val crashMarker = controller.c_2
                val markerName = crashMarker.b as String
                val fileStore = crashMarker.c as FileStore
                // With no marker file, the result is true only if f() gives a non-null session id
                // and hasCrashDataForSession is true for it. The && skips that lookup when the id
                // is null.
                if (!fileStore.getCommonFile(markerName).exists()) {
                    val sessionId = controller.f()
                    sessionId != null && controller.j.hasCrashDataForSession(sessionId)
                } else {
                    Logger.getLogger().v("Found previous crash marker.")
                    // The marker is deleted once found, so a second call returns true only through
                    // the session check.
                    fileStore.getCommonFile(crashMarker.b as String).delete()
                    true
                }
            }
            4 -> {
                // Fetches the settings JSON; null when the request fails.
                val controller = (target as com.google.gson.internal.a).c as SettingsController
                val settingsRequest = controller.b
                val spiCall = controller.f
                val url = spiCall.url
                val logger = spiCall.logger
                // The blocking-thread check runs before the network request is built.
                CrashlyticsWorkers.checkBlockingThread()
                var settingsJson: JSONObject? = null
                try {
                    val queryParams = SettingsSpiCall.getQueryParams(settingsRequest)
                    // The request carries the SDK version in User-Agent plus the developer token
                    // header. applyHeaders then adds headers taken from settingsRequest.
                    val request: HttpGetRequest = spiCall.requestFactory
                        .buildHttpGetRequest(url, queryParams)
                        .header("User-Agent", "Crashlytics Android SDK/" + CrashlyticsCore.getVersion())
                        .header("X-CRASHLYTICS-DEVELOPER-TOKEN", "<crashlytics-developer-token>")
                    SettingsSpiCall.applyHeaders(request, settingsRequest)
                    logger.d("Requesting settings from " + url)
                    logger.v("Settings query params were: " + queryParams)
                    // Only IOException is caught, and settingsJson stays null in that case; any
                    // other exception propagates to the caller.
                    settingsJson = spiCall.handleResponse(request.execute())
                } catch (e: IOException) {
                    logger.e("Settings request failed.", e)
                }
                settingsJson
            }
            else -> {
                // Deletes the installation on the server when registered, then clears the local FID.
                val installations = target as FirebaseInstallations
                // Sets j to null while holding the installations object's monitor, the same lock
                // any other synchronized code on it uses.
                synchronized(installations) {
                    installations.j = null
                }
                val entry: PersistedInstallationEntry = installations.c()
                // The server delete happens only for a registered entry; an unregistered one is
                // just cleared locally.
                if (entry.isRegistered) {
                    val apiKey = installations.a_2.options.apiKey
                    val firebaseInstallationId = entry.firebaseInstallationId
                    val projectId = installations.a_2.options.projectId
                    val refreshToken = entry.refreshToken
                    installations.b.deleteFirebaseInstallation(apiKey, firebaseInstallationId, projectId, refreshToken)
                }
                // The local entry is replaced through d() even when the server call was skipped,
                // and the task returns null as its result.
                installations.d(entry.withNoGeneratedFid())
                null
            }
        }
}
