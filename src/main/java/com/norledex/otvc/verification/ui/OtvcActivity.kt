/*
 * Hosts the OTVC navigation graph and chooses its first screen from the OtvcData in the launching
 * intent. The continuation id, OtvcData and password-reset flag are read from intent extras
 * through delegates. They are then passed, in the same order, as start arguments to whichever
 * start fragment is chosen. On finish the activity reports the Canceled state for its continuation
 * to the injected ValidationSessionStore. It logs a cancel analytics event only when that call
 * returns true.
 */
package com.norledex.otvc.verification.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore
import com.norledex.android.mobi.banking.modules.verification.ValidationState
import com.norledex.android.mobi.banking.service.models.OtvcData
import com.norledex.ebanking.helpers.OtvcPushRequestHelper
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.otvc.verification.data.extension.hasPushChannel
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragmentArgs
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragmentArgs
import com.norledex.tools.delegates.NonNullExtraDefaultDelegate
import com.norledex.tools.delegates.NonNullExtraDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OtvcActivity : Hilt_OtvcActivity() {

    @Inject
    lateinit var validationSessionStore: ValidationSessionStore

    private val continuationId by NonNullExtraDelegate<String>("keyContinuationId")
    private val otvcData by NonNullExtraDelegate<OtvcData>("keyOtvcData")
    /**
     * false is passed as the delegate's default for when the launching intent leaves this flag
     * out.
     */
    private val passwordResetFlow by NonNullExtraDefaultDelegate<Boolean>(
        "keyResetPasswordFlow",
        false
    )

    override fun onSetupServiceLayer() {
        requestHelpers.registerHelper(OtvcPushRequestHelper::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Written before super.onCreate so the extra is already on the intent when the base
        // class's onCreate runs.
        intent?.putExtra(
            "drawer",
            SidePanelDrawerType.DEFAULT.id
        )

        super.onCreate(savedInstanceState)

        // Must come before the lookup below, because navFragment exists only once this layout is
        // inflated.
        setContentView(R.layout.activity_otvc2)

        (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).navController.run {
            // The graph is inflated by hand so the start destination can be chosen at runtime
            // before the graph is attached.
            navInflater.inflate(R.navigation.navigation_otvc).apply {
                // For example, OtvcData for which hasPushChannel() returns true starts on the push
                // screen. Any other result, including false, starts on the standard code-entry
                // screen.
                when (otvcData.hasPushChannel()) {
                    true -> {
                        setStartDestination(R.id.otvcIdentityVerificationPushFragment)
                        // setGraph with a bundle hands these arguments to the start destination.
                        // They must match the argument names declared for that fragment in
                        // navigation_otvc.
                        setGraph(
                            this,
                            OtvcIdentityVerificationPushFragmentArgs(
                                otvcData, continuationId, passwordResetFlow
                            ).toBundle()
                        )
                    }

                    else -> {
                        setStartDestination(R.id.otvcIdentityVerificationFragment)
                        setGraph(
                            this,
                            OtvcIdentityVerificationFragmentArgs(
                                otvcData, continuationId, passwordResetFlow
                            ).toBundle()
                        )
                    }
                }
            }
        }
    }

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? =
        null

    override fun hasActionBarBack(): Boolean = false

    override fun hasMessageCentre(): Boolean = true

    override fun hasDrawer(): Boolean = false

    override fun hasAuthenticationHelper(): Boolean = true

    /**
     * Runs on every finish, not only on cancel. The analytics event depends on
     * completeContinuation returning true for this continuation id with ValidationState.Canceled.
     */
    override fun finish() {
        super.finish()
        if (validationSessionStore.completeContinuation(continuationId, ValidationState.Canceled)) {
            otvcAnalytics.trackOTVCCancelState()
        }
    }
}
