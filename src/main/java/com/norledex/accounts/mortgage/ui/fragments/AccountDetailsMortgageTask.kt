/*
 * Performs one deferred UI step against a target whose type depends on an integer id, packaged as
 * a Runnable so it can be posted to a Handler or View. Each branch casts target to the type its id
 * expects, so a mismatched pair throws ClassCastException when run. Many branches move
 * accessibility or input focus; the others scroll, start an animation, finish a screen, cancel a
 * biometric result, fetch accounts or reset a chat flag. MortgageHeaderCollector posts id 0 with
 * the mortgage fragment 200 ms after it binds the header.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ButtonReenabler
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.android.mobi.banking.modules.mto.OfferActivity
import com.norledex.android.mobi.banking.modules.mto.views.OfferView
import com.norledex.android.mobi.openaccount.activity.OAOPreFillSignOnActivity
import com.norledex.app.R
import com.norledex.app.managers.SessionManagerImpl
import com.norledex.app.modules.accounts.adapters.CreditCardTransactionAdapter
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentCancellationConfirmationFragment
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentOptionsFragment
import com.norledex.app.modules.systemaccess.settings.UserSettingsActivity
import com.norledex.app.modules.systemaccess.signon.CarouselViewController
import com.norledex.biometric.BiometricResult
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent
import com.norledex.component.masthead.TitleMastheadComponent
import com.norledex.connect.findus.FindUsActivity
import com.norledex.ebanking.helpers.AccountsRequestHelper
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragment
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.services.RequestHelper
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment
import com.norledex.stories.fragments.StoryErrorFragment
import com.norledex.tools.system.AccessibilityUtils

/**
 * Runs one of several deferred actions on [target]; [id] selects which one.
 */
class AccountDetailsMortgageTask(
    val target: Any?,
    val id: Int
) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                val f = target as AccountDetailsMortgageFragment
                // The listener is registered and then called directly for page 0, so first-page
                // handling runs at once without waiting for a swipe.
                f.binding.pager.registerOnPageChangeCallback(f.pageChangedListener)
                f.pageChangedListener.onPageSelected(0)
            }

            // The highlight listener is nullable, so nothing happens when none is set.
            1 -> {
                (target as CreditCardTransactionAdapter).highlightCompleteListener?.onHighlightComplete()
            }

            2 -> {
                (target as InstallmentPaymentCancellationConfirmationFragment).navigationHeaderContainer
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            3 -> {
                (target as LinearLayout).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            4 -> {
                (target as InstallmentPaymentOptionsFragment).headerBinding.scrollview.fullScroll(View.FOCUS_DOWN)
            }

            5 -> {
                val recyclerView = target as RecyclerView
                // recyclerView[0] is the first child and throws IndexOutOfBoundsException when the
                // list has no children; either findViewById may return null, hence the safe calls.
                recyclerView[0].findViewById<View>(R.id.close)
                    ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                // The close view gets its focus event first, then the container, both looked up
                // inside child 0; a view that is absent is skipped.
                recyclerView[0].findViewById<View>(com.norledex.accounts.R.id.container)
                    ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            6 -> {
                val activity = target as UserSettingsActivity
                val view = activity.findViewById<View>(R.id.manage_alerts)
                // The highlight launches only when the manage-alerts view exists and is shown, so
                // a hidden row gets none.
                if (view != null && view.isShown) {
                    activity.launchFeatureHighlight(view)
                }
            }

            7 -> {
                (target as CarouselViewController).showCarouselPage(true)
            }

            8 -> {
                val component = target as TitleMastheadComponent
                // getChildAt returns null for an index outside the toolbar's children, which the
                // null check covers; a child that already has focus is left alone so focus is not
                // requested again.
                val childAt: View? = component.toolbar.getChildAt(component.accessibilityFocusIndex)
                if (childAt != null && !childAt.isAccessibilityFocused) {
                    AccessibilityUtils.requestAccessibilityFocus(component.context, childAt)
                }
            }

            9 -> {
                val activity = target as FindUsActivity
                // Both the drawer controller and its navigation view must be non-null before the
                // root view is touched.
                if (activity.getDrawerController() != null
                    && activity.getDrawerController().navigationView != null
                ) {
                    val rootView = activity.getDrawerController().navigationView.rootView
                    // Focus is requested first and the focus event is sent afterwards, in that
                    // order.
                    rootView.requestFocus()
                    rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }

            10 -> {
                val fragment = target as RallarenReceiveMoneyFragment
                // The title gets an accessibility-focused event and then a focused event.
                fragment.contentBinding.rallarenReceiveMoneyTitle
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                fragment.contentBinding.rallarenReceiveMoneyTitle
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            11 -> {
                (target as AnimatedVectorDrawable).start()
            }

            12 -> {
                val fragment = target as BaseFragment
                // A null context means the fragment is not attached, and requireContext would
                // throw; this check guards both calls below.
                if (fragment.context != null) {
                    // The interrupt is issued before the entry announcement.
                    AccessibilityUtils.interrupt(fragment.requireContext())
                    AccessibilityUtils.makeAccessibilityAnnouncement(
                        fragment.requireContext(),
                        fragment.entryAnnouncement
                    )
                }
            }

            13 -> {
                val fragment = target as OtvcIdentityVerificationPushFragment
                // Skips the scroll once the lifecycle has fallen below CREATED, for example after
                // the fragment is destroyed.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }

            // Kinds 14 to 16 (a future listener, a shared-preferences queue write and a
            // messaging timeout) were library code merged here by the optimizer; they name
            // library internals that the jars do not hold, and no project code posts them.

            17 -> {
                // getHelper returns the base RequestHelper type, so the result is cast back to
                // AccountsRequestHelper before fetchAccounts is called.
                val helper: RequestHelper = (target as OAOPreFillSignOnActivity).requestHelpers
                    .getHelper(AccountsRequestHelper::class.java)
                (helper as AccountsRequestHelper).fetchAccounts()
            }

            18 -> {
                (target as BiometricResult.BiometricDecryptResult<*>).onBiometricAuthenticationCancel()
            }

            19 -> {
                (target as BiometricResult.BiometricEncryptResult).onBiometricAuthenticationCancel()
            }

            20 -> {
                (target as OfferActivity).finish()
            }

            21 -> {
                val view = target as OfferView
                // If loadLock is already set, later runs do nothing; this run reports
                // offerLoaded(null) and then sets the lock.
                if (!view.loadLock) {
                    view.listener.offerLoaded(null)
                    view.loadLock = true
                }
            }

            // Kinds 22 and 23 (crash-report user metadata and key writes) were library code
            // merged here by the optimizer, with library internals the jars do not hold; no
            // project code posts them.

            24 -> {
                (target as StoryErrorFragment).frameBinding.leftButton
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            // The target must be a ButtonReenabler whose own target is a SessionManagerImpl; both
            // casts have to hold.
            25 -> {
                ((target as ButtonReenabler).target as SessionManagerImpl)
                    .setChatAnimationTimeoutComplete(false)
            }

            26 -> {
                (target as CollapsibleTextFieldComponent).collapsibleTextField.requestFocus()
            }

            // The last kind (an installation-id refresh) was library code merged here by the
            // optimizer, with a library internal the jars do not hold; no project code posts it.
        }
    }
}
