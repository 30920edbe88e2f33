/*
 * The application class wires the app's modules together and runs app-wide startup. The init block
 * builds the shared integration objects (business rules, config, formatting, utilities and one
 * SessionInfo) and passes them into each module's setup before onCreate. onCreate then sets up
 * preferences, activity tracking, API loading and overrides, push, the feedback SDK, logging,
 * Koin, the launcher shortcut and the EventBus subscription. OTVC verification runs in a loop. New
 * OtvcApiData in SharedStateViewModel's state opens the OTVC screen, and the OtvcCompletionEvent
 * that comes back over EventBus is handed to completeOtvc.
 */
package com.norledex.app

import android.app.Activity
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatDelegate
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.android.mobi.banking.FeedbackSdkInitializationListener
import com.norledex.android.mobi.banking.MEDALLIA
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.navigation.LauncherActionNavigation
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.app.domain.completeOtvc
import com.norledex.app.integration.impl.AppIntegrationImpl
import com.norledex.app.integration.impl.BaseBusinessRulesImpl
import com.norledex.app.integration.impl.BaseUtilitiesIntegrationImpl
import com.norledex.app.integration.impl.ConfigIntegrationImpl
import com.norledex.app.integration.impl.ConnectModuleIntegrationImpl
import com.norledex.app.integration.impl.FormatIntegrationImpl
import com.norledex.app.integration.impl.StoriesModuleIntegrationImpl
import com.norledex.app.integration.impl.WelcomeModuleIntegrationImpl
import com.norledex.app.integration.impl.analytics.AnalyticsIntegrationImpl
import com.norledex.app.integration.models.SessionInfo
import com.norledex.app.kmpintegration.di.tools.KoinUtils
import com.norledex.app.managers.PreferenceManagerImpl
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.connect.integration.CONNECT
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiLoader
import com.norledex.ebanking.api.ApiProfile
import com.norledex.framework.FRAMEWORK
import com.norledex.otvc.verification.data.model.OtvcCompletionEvent
import com.norledex.services.ebclient.models.OtvcApiData
import com.norledex.services.routing.android.ActivityProvider
import com.norledex.services.utilities.context
import com.norledex.stories.integrations.STORIES
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.Utils
import com.norledex.welcome.integration.WELCOME
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject

@HiltAndroidApp
class MainApplication :
    Hilt_MainApplication(),
    FeedbackSdkInitializationListener,
    ActivityProvider, KoinComponent {

    /**
     * Hilt fills this in during super.onCreate(), so reading it from the init block would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var liveChatWrapper: LiveChatWrapper

    /**
     * The same instance goes into AppIntegrationImpl and is read again in onCreate for the locale,
     * push and bot-manager flags.
     */
    @VisibleForTesting
    val configIntegration = ConfigIntegrationImpl()

    /**
     * This is shared with AppIntegrationImpl and also decides in initMedallia whether the
     * "Feedback" feature starts the feedback SDK.
     */
    private val businessRules = BaseBusinessRulesImpl()

    // Lazy injection of SharedStateViewModel
    private val sharedStateViewModel: SharedStateViewModel by inject()

    /**
     * This runs at construction, before attachBaseContext and onCreate. Modules get `this` here,
     * but it only works as a Context once the base context is attached.
     */
    init {
        val stringIntegration = FormatIntegrationImpl()
        val baseUtilitiesIntegration = BaseUtilitiesIntegrationImpl(this)
        // One SessionInfo is passed to the app, connect, analytics and welcome integrations, so
        // they all read and write the same session.
        val sessionInfo = SessionInfo()

        val integration = AppIntegrationImpl(
            businessRules,
            configIntegration,
            stringIntegration,
            baseUtilitiesIntegration,
            sessionInfo
        )

        Utils.setContext(this)

        // TODO execute asynchronously
        FRAMEWORK(this, integration)
        SERVICES(this, integration)
        BANKING(this, integration)
        CONNECT(this, ConnectModuleIntegrationImpl(this, sessionInfo))

        ANALYTICS(
            this, this, AnalyticsIntegrationImpl(sessionInfo, this), true
        )

        WELCOME(
            this, WelcomeModuleIntegrationImpl(this, sessionInfo)
        )

        STORIES.init(this, StoriesModuleIntegrationImpl())
    }

    override fun onCreate() {
        super.onCreate()

        // Force Day Mode (Disables Dark Mode)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // TODO Remove use of singletons
        PreferenceManagerImpl.getInstance().initialize(this)

        // Register this activity manager to receive lifecycle callbacks
        registerActivityLifecycleCallbacks(FRAMEWORK.getActivityManager())

        // Initialize ApiLoader
        ApiLoader.initialize(applicationContext)

        // Initialize ApiProfile
        val sharedPreferences =
            getSharedPreferences(
                "API_OVERRIDES",
                MODE_PRIVATE
            )
        // The profile is built over the private "API_OVERRIDES" preferences and installed after
        // ApiLoader has been given the application context.
        ApiProfile.initialize(ApiProfile(sharedPreferences))

        // Initialize Akamai Bot Manager
        initializeAkamaiBotManager()

        // This copies the config flag into the global LocaleUtils field, so later readers of
        // isEnglishOnly see the configured value.
        LocaleUtils.isEnglishOnly = configIntegration.isEnglishLocaleOnly

        // Push Notification setup
        if (configIntegration.hasPushNotification()) {
            // Firebase is initialised only when push is enabled; the token callback only logs
            // failures and does not store a successful token here.
            FirebaseApp.initializeApp(this)
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.w(task.exception, "Fetching FCM registration token failed")
                }
            }
        }

        // The same call runs again from onFeedbackInitializationFailed, so a failed start is
        // retried.
        initMedallia()

        // Initialize Timber
        Timber.plant(CrashReportingTree())

        // sharedStateViewModel is resolved by Koin on first access. That happens only in the
        // coroutine below and in onOtvcCompletionEvent, both after Koin starts here.
        KoinUtils.start(this)

        TalvoLorShortcutHelper.addTalvoLorShortcutIfSupported(this)

        // Register to receive OTVC completion events
        EventBus.getDefault().register(this)

        // Observe OTVC Flows
        MainScope().launch {
            // Only changes of the handler's first value pass through. If handlers arrive as A, A,
            // null, A, the screen opens for the first A and the last A; null and non-OtvcApiData
            // values are ignored.
            sharedStateViewModel.uiState.map { it.otvcHandler?.first }.distinctUntilChanged().collect {
                when (it) {
                    is OtvcApiData -> {
                        handleOTVCFlow(it)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun handleOTVCFlow(otvcApiData: OtvcApiData) {
        // Each launch gets a new random id, sent under keyContinuationId along with the mapped
        // OTVC data.
        val continuationId = UUID.randomUUID().toString()
        val navigation = LauncherActionNavigation(context)
        // The OTVC screen is started by action string through LauncherActionNavigation rather than
        // by class.
        navigation.launch(
            "com.norledex.mobi.android.OTVC_V2",
            mapOf(
                "keyContinuationId" to continuationId,
                "keyOtvcData" to OtvcMapper.mapOtvcApiDataToOtvcData(otvcApiData)
            )
        )
    }

    fun initMedallia() {
        // When the feature is off, nothing starts and the listener callbacks never fire.
        if (businessRules.hasFeature("Feedback")) {
            MEDALLIA.init(
                applicationWeakReference = WeakReference(this),
                medalliaApiToken = getString(R.string.medallia_api_token),
                listener = this
            )
        }
    }

    /**
     * Each failure report starts another attempt with the same token and listener.
     */
    override fun onFeedbackInitializationFailed() {
        initMedallia()
    }

    /**
     * This reads the top visible activity from the FRAMEWORK activity manager that onCreate
     * registers for lifecycle callbacks.
     */
    override val currentActivity: Activity?
        get() = FRAMEWORK.getActivityManager().topVisibleActivity

    /**
     * This only reports the config flag; no other state is checked.
     */
    override fun hasAkamaiBotManager(): Boolean {
        return  configIntegration.hasAkamaiBotSDK()
    }

    override fun onTerminate() {
        super.onTerminate()
        // This removes the EventBus subscription made in onCreate.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handling of OTVC completion
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtvcCompletionEvent(event: OtvcCompletionEvent) {
        // This passes the result flag back to the shared view model on the main thread, closing
        // the OTVC loop.
        sharedStateViewModel.completeOtvc(
            event.success
        )
    }
}
