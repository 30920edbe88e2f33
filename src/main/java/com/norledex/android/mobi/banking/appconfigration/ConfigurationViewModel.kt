/*
 * Runs the startup configuration checks and exposes their outcome through two LiveData streams.
 * fetchData starts the AEM model fetch (only when the brand check passes), the upgrade data fetch
 * and the app configuration fetch all at once, then awaits them in a fixed order: blocked-version
 * check, upgrade requirement, app configuration. A stage that reaches a final outcome posts a
 * state and cancels the fetches still pending, so each call posts at most one AppConfigState.
 * getUpgradeConfig builds alert text from upgrade data the repository already holds, and
 * shouldUpgrade compares the app version with the server minimum through the injected
 * VersionHelper.
 */
package com.norledex.android.mobi.banking.appconfigration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.aem.converters.AemConfigModelDtoConverter
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.config.UpgradeConfigResponse
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * ConfigurationViewModel holds UI data related to app configuration such as response and
 * error
 */
internal class ConfigurationViewModel(
        val configRepository: ConfigRepository,
        appVersion : String,
        val versionHelper : VersionHelper,
        val dispatcherProvider : CoroutineDispatcherProvider
        ) : ViewModel() {

    /**
     * Keeps only the text before the first hyphen, so "4.2.0-beta" becomes "4.2.0"; this value is
     * matched against whitelists and minimum versions and put into upgrade messages.
     */
    val appVersionNumber = appVersion.split("-").elementAtOrElse(0) { "0.0" }

    /**
     * The brand name is compared case-insensitively; only when this is true does fetchData request
     * the AEM model.
     */
    val isCibcBrand = SERVICES.config.brandName.equals("cibc", true)

    /**
     * Maintain all the app configuration data based on state
     */
    private val _appConfigState = MutableLiveData<AppConfigState>()
    /**
     * Observers get a read-only view; only this class posts to the backing MutableLiveData.
     */
    val appConfigState: LiveData<AppConfigState> = _appConfigState

    /**
     *
     * Maintain AemConfigModel data based on state
     */
    private val _aemConfigState = MutableLiveData<AemConfigModelState>()
    /**
     * Receives a Success or an Error only when the brand check enabled the AEM fetch.
     */
    val aemConfigModelState: LiveData<AemConfigModelState> = _aemConfigState

    /**
     * Perform the following actions
     * 1. For the CIBC brand, fetch the AemConfigModel and stop if the app version is blocked.
     * 2. If app is not blocked, fetch the upgrade app notifications
     * 3. If upgrade app is not required, fetch the app configuration and post the result
     *
     * @param locale current locale
     */
    fun fetchData(locale : Locale, showError : Boolean, showLoader : Boolean) {
        // Runs on the default dispatcher, so every state update below uses postValue rather than
        // setValue.
        viewModelScope.launch(dispatcherProvider.default) {

            // All three requests start before any await, so they run at the same time; a null AEM
            // deferred skips the whole block check in the let below.
            val aemConfigDeferred =
                    if (isCibcBrand) {
                        async {
                            configRepository.fetchAemConfigModel(false, showLoader)
                        }
                    } else null
            val upgradeDeferred = async {
                configRepository.fetchUpgradeData(showError, showLoader)
            }
            val appConfigDeferred = async {
                configRepository.fetchAppConfig(
                    showError = showError,
                    showLoader = showError
                )
            }

            aemConfigDeferred?.let {
                when (val aemConfigResponse = it.await()) {
                    is Either.Right -> {
                        val aemConfigModelConverter = AemConfigModelDtoConverter()
                        val aemConfigModel = aemConfigModelConverter.convert(aemConfigResponse.value)
                        SERVICES.sessionInfo.aemConfigModel = aemConfigModel
                        // For a blocked version the AEM state is posted and both pending fetches
                        // are cancelled, so no AppConfigState follows; otherwise the same Success
                        // is posted and the flow goes on.
                        if (AemConfigModelHelper.isAppBlockedVersion(appVersionNumber)) {
                            _aemConfigState.postValue(
                                    AemConfigModelState.Success(
                                            model = aemConfigResponse.value
                                    )
                            )
                            appConfigDeferred.cancel()
                            upgradeDeferred.cancel()
                            return@launch
                        } else {
                            _aemConfigState.postValue(
                                    AemConfigModelState.Success(
                                            model = aemConfigResponse.value
                                    )
                            )
                        }
                    }

                    is Either.Left -> {
                        // An AEM failure is reported on its own stream but does not stop the
                        // upgrade and configuration stages.
                        _aemConfigState.postValue(
                                AemConfigModelState.Error(
                                        error = aemConfigResponse.error
                                )
                        )
                    }
                }
            }

            // Upgrade data is awaited before the configuration result because a failure or a
            // required upgrade ends the flow without using that result.
            when (val upgradeResponse = upgradeDeferred.await()) {
                is Either.Left -> {
                    _appConfigState.postValue(
                            AppConfigState.ConfigError(
                                    error = upgradeResponse.error
                            )
                    )
                    appConfigDeferred.cancel()
                    return@launch
                }
                is Either.Right -> if (shouldUpgrade(upgradeResponse.value.android)) {
                    // The pair holds the localized alert header and the localized message, with
                    // the app version put in by replaceVersionNumber.
                    _appConfigState.postValue(
                            AppConfigState.UpgradeApp(
                                    Pair(
                                            upgradeResponse.value.alertHeader.getContent(locale),
                                            AppUpgradeHelpers.replaceVersionNumber(
                                                    upgradeResponse.value.alertMessage.getContent(locale),
                                                    appVersionNumber
                                            )
                                    )
                            )
                    )
                    appConfigDeferred.cancel()
                    return@launch
                }
            }

            // Reached only when the version was not blocked, the upgrade data loaded and no
            // upgrade is required.
            when (val appConfigResponse = appConfigDeferred.await()) {
                is Either.Right -> {
                    _appConfigState.postValue(AppConfigState.ConfigSuccess)
                }
                is Either.Left -> {
                    _appConfigState.postValue(
                        AppConfigState.ConfigError(
                            error = appConfigResponse.error
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the same header and message pair as the UpgradeApp state, but from upgrade data the
     * repository already holds rather than from a new fetch; when none is held it returns a fixed
     * pair.
     */
    fun getUpgradeConfig(locale : Locale): Pair<String, String> {
        val upgradeConfig = configRepository.getUpgradeConfig()
        return if (upgradeConfig != null) {
            Pair(
                    upgradeConfig.alertHeader.getContent(locale),
                    AppUpgradeHelpers.replaceVersionNumber(
                            upgradeConfig.alertMessage.getContent(locale),
                            appVersionNumber
                    )
            )
        } else {
            Pair("0001", "0001")
        }
    }

    /**
     * A whitelisted version never forces an upgrade, and a null whitelist counts as no match;
     * otherwise an upgrade is required only when the app version is lower, e.g. 4.1 against a
     * minimum of 4.2 gives true and 4.2 against 4.2 gives false.
     */
    private fun shouldUpgrade(android : UpgradeConfigResponse.Android): Boolean {
        return if (android.whiteListedVersions?.contains(appVersionNumber) == true)
            false
        else {
            val isVersionLower =
                    versionHelper.isVersionLower(
                            appVersionNumber,
                            android.minimumVersion
                    )
            isVersionLower
        }
    }
}
