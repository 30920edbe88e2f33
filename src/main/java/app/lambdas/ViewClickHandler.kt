/*
 * Serves as one click listener for many screens and views. On each click, kind chooses the action
 * and target is cast to the type that action needs. The actions reload a web view, open the FAQ or
 * logout side-panel item, close stories screens, go back, expand a text field, open a date picker,
 * or close the OTVC screen. Any kind without its own branch ends up in the OTVC branch.
 */
package app.lambdas

import android.view.View
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchFragment
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.openaccount.activity.OAOWebKitActivity
import com.norledex.android.mobi.openaccount.fragment.OAOWebKitFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexLearnMoreFragment
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent
import com.norledex.component.date.DateComponent
import com.norledex.otvc.activity.OtvcActivity
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.stories.fragments.StoriesLandingFragment
import com.norledex.stories.fragments.StoryErrorFragment

/**
 * One click listener for many screens; kind picks the action and target must be of the matching
 * type, or the cast throws ClassCastException. (The optimizer had merged a click listener of the
 * in-app message library in as kind 1; that library's jar holds it.)
 */
class ViewClickHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The fragment must be an OAOWebKitFragment to build the URL; it is built with false
            // and loaded into that same fragment's web view.
            0 -> {
                (target as OAOWebKitActivity)
                    .also {
                        (it.webViewFragment as OAOWebKitFragment)
                            .constructUrl(false)
                            .also { url ->
                                it.webViewFragment.webView.loadUrl(
                                    url
                                )
                            }
                    }
            }

            // Nothing happens if the fragment has no activity or the activity has no side-panel
            // controller.
            2 -> (target as GlobalSearchFragment).also {
                (it.activity as ParityActivity?)?.also { activity ->
                    activity.sidePanelDrawerController?.startLaunchItem(SidePanelDrawerType.FAQ)
                }
            }

            3 -> (target as SidePanelDrawerController).also {
                // The LOGOUT drawer type is passed to the listener, and nothing happens when no
                // listener is set.
                it.sidePanelListener?.onSidePanelItemSimpliiExploreProductClick(SidePanelDrawerType.LOGOUT)
            }

            4 -> (target as StoriesLandingFragment).also {
                it.listener?.closeStoriesLandingFragment()
            }

            5 -> (target as StoryErrorFragment).also {
                it.listener?.closeStoryErrorFragment()
            }

            6 -> (target as PelnoDexLearnMoreFragment).also {
                // Back is pressed only when both the view model and the click listener are set.
                if (null != it.viewModel && null != it.clickListener) {
                    it.requireActivity().onBackPressed()
                }
            }

            7 -> (target as CollapsibleTextFieldComponent).also {
                (it.model as CollapsibleTextFieldBindingModel).expandedAction.postValue(true)

                // A disabled field is still marked expanded, but the delayed task runs only when
                // the field is enabled, 500 ms later on the component's handler.
                if (it.collapsibleTextField.isEnabled) {
                    it.handler.postDelayed(AccountDetailsMortgageTask(it, 26), 500)
                }
            }

            8 -> (target as DateComponent).also {
                it.setupDatePicker()
            }

            else ->
                (target as OtvcActivity).also {
                    // The activity finishes first, and then the cancel action is recorded for
                    // analytics.
                    it.finish()
                    otvcAnalytics.trackOTVCCancelledAction()
                }
        }
    }
}
