/*
 * Provides config lookups for the banking app, mostly by calling FetchConfigService. App config
 * comes from SessionInfo when it is already set, and from the service otherwise. Upgrade config is
 * cached in CacheDataStore under three keys: the response, its fetch time in epoch seconds, and
 * its cacheExpiry in minutes. fetchUpgradeData serves or refreshes that entry, and
 * getUpgradeConfig reads it back.
 */
package com.norledex.android.mobi.banking.appconfigration

import com.norledex.aem.models.aemConfigModel.DtoAemConfigModel
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.ebanking.models.AppConfig
import com.norledex.ebanking.models.config.UpgradeConfigResponse
import com.norledex.ebanking.requests.config.FetchConfigService
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either
import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * These are keys into CacheDataStore.storedData. All three are written together after a successful
 * upgrade fetch, and the first two are cleared together before each refetch.
 */
const val cachedUpdateConfig = "CACHED_UPDATE_CONFIG"
const val UpgradeLastFetched = "LAST_FETCH_UPGRADE"
const val cacheExpiryTimer = "CACHE_EXPIRY_TIMER"

class ConfigRepository internal constructor(
    private val fetchConfigService: FetchConfigService,
    private val clock: Clock,
    private val sessionInfo: SessionInfo,
    private val cacheDataStore: CacheDataStore,
) {
    /**
     * Passes straight through with no caching.
     */
    suspend fun fetchAemConfigModel(
        showError: Boolean,
        showLoader: Boolean,
    ): Either<out Problems, DtoAemConfigModel> =
        fetchConfigService.fetchAemConfigModel(showError, showLoader)

    /**
     * A fetched config is not written into sessionInfo here, so each call goes to the service
     * until something else sets it.
     */
    suspend fun fetchAppConfig(showError: Boolean, showLoader: Boolean): Either<out Problems, AppConfig> {
        return if (sessionInfo.appConfig == null) {
            fetchConfigService.fetchAppConfig(showError, showLoader)
        } else {
            Either.Right(sessionInfo.appConfig)
        }
    }

    // Serves the cached upgrade config while it is younger than the cache expiry in minutes (default 30).
    suspend fun fetchUpgradeData(
        showError: Boolean,
        showLoader: Boolean,
    ): Either<out Problems, UpgradeConfigResponse> {
        val jsonString = cacheDataStore.storedData
        // The as? cast turns an entry of another type into null, which takes the refetch path
        // below.
        val cachedData: UpgradeConfigResponse? = if (jsonString.containsKey(cachedUpdateConfig)) {
            jsonString[cachedUpdateConfig] as? UpgradeConfigResponse
        } else {
            null
        }
        if (cachedData == null) {
            // Clearing before the call means a failed fetch leaves no cached response or
            // timestamp; the expiry key is kept.
            cacheDataStore.set(UpgradeLastFetched, null)
            cacheDataStore.set(cachedUpdateConfig, null)
            return fetchConfigService.fetchUpgradeData(showError, showLoader).also { response ->
                if (response is Either.Right) {
                    cacheDataStore.set(UpgradeLastFetched, clock.instant().epochSecond)
                    cacheDataStore.set(cacheExpiryTimer, response.value.cacheExpiry)
                    cacheDataStore.set(cachedUpdateConfig, response.value)
                }
            }
        }
        // A missing or non-Long timestamp falls back to epoch 0 below, which makes the age
        // enormous and forces a refetch.
        val lastFetchUpgrade: Long? = if (jsonString.containsKey(UpgradeLastFetched)) {
            jsonString[UpgradeLastFetched] as? Long
        } else {
            null
        }
        val lastFetchDateTime: LocalDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(lastFetchUpgrade ?: 0),
            ZoneId.systemDefault(),
        )
        val currentTime: LocalDateTime = LocalDateTime.now(clock)

        val timeDifference: Long = lastFetchDateTime.until(currentTime, ChronoUnit.MINUTES)
        val cacheTime: Int? = if (jsonString.containsKey(cacheExpiryTimer)) {
            jsonString[cacheExpiryTimer] as? Int
        } else {
            null
        }
        // Age is counted in whole minutes, rounded down, and the bound is inclusive: with
        // cacheExpiry 15, an age of 15m59s still serves the cache, while 16 minutes refetches. A
        // missing or non-Int expiry means 30.
        if (timeDifference <= (cacheTime ?: 30)) {
            val response: UpgradeConfigResponse? = cachedData
            return if (response != null) {
                Either.Right(response)
            } else {
                cacheDataStore.set(cacheExpiryTimer, null)
                Either.Left(Problems())
            }
        }
        cacheDataStore.set(UpgradeLastFetched, null)
        cacheDataStore.set(cachedUpdateConfig, null)
        return fetchConfigService.fetchUpgradeData(showError, showLoader).also { response ->
            if (response is Either.Right) {
                cacheDataStore.set(UpgradeLastFetched, clock.instant().epochSecond)
                cacheDataStore.set(cacheExpiryTimer, response.value.cacheExpiry)
                cacheDataStore.set(cachedUpdateConfig, response.value)
            }
        }
    }

    /**
     * Returns the cached entry with no age check or network call, or null when nothing is stored
     * or the entry has another type.
     */
    fun getUpgradeConfig(): UpgradeConfigResponse? =
        if (cacheDataStore.storedData.containsKey(cachedUpdateConfig)) {
            cacheDataStore.storedData[cachedUpdateConfig] as? UpgradeConfigResponse
        } else {
            null
        }
}
