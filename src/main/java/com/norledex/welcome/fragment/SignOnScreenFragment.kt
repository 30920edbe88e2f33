/*
 * Hosts the sign-on screen and shows or hides its welcome message according to the free height. It
 * shares SignOnScreenFragmentViewModel with the activity, sets the masthead to back or drawer
 * navigation from freshInstall, and embeds a SignOnFormFragment whose clear actions it exposes to
 * the view model as lambdas. Carousel items and the forex-rates flag flow from view-model LiveData
 * into the presenter and the bottom container. On every layout change and configuration change,
 * updateWelcomeMessageVisibility converts the remaining height to dp and toggles the welcome
 * message. The lambdas are set in onViewCreated and reset to no-ops in onDetach.
 */
package com.norledex.welcome.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.component.masthead.MastheadBindingModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.tools.system.ViewModelProviders
import com.norledex.welcome.databinding.FragmentFirstTimeSignOnBinding
import com.norledex.welcome.presenter.FirstTimeSignOnScreenPresenter
import com.norledex.welcome.viewmodel.LoginCarouselComponentModel
import com.norledex.welcome.viewmodel.NearestBranchFragmentViewModel
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel
import kotlin.math.roundToInt

/**
 * Sign-on screen fragment of the welcome section.
 */
class SignOnScreenFragment : Fragment() {

    /**
     * Minimum free height in dp for the welcome message to show; the test is strictly greater, so
     * exactly 400 dp hides it.
     */
    private val welcomeMessageThreshold = 400

    /**
     * Taken from the activity's provider in onAttach, so other fragments of the same activity get
     * this same instance.
     */
    internal lateinit var signOnViewModel: SignOnScreenFragmentViewModel

    /**
     * Assigned in onViewCreated; the clear lambdas read this field only when invoked, so they must
     * not run before then.
     */
    lateinit var signOnFormFragment: SignOnFormFragment

    lateinit var contentBinding: FragmentFirstTimeSignOnBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        signOnViewModel = ViewModelProviders.of(activity!!).get(SignOnScreenFragmentViewModel::class.java)
        // The result is discarded; the call only makes sure the view model exists in activity
        // scope.
        ViewModelProviders.of(activity!!).get(NearestBranchFragmentViewModel::class.java)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Passing 0 means the bottom container's measured height is used.
        updateWelcomeMessageVisibility(0)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = FragmentFirstTimeSignOnBinding.inflate(layoutInflater, container, false)
        return contentBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the lambdas that capture this fragment, so later calls through the shared view
        // model do nothing.
        signOnViewModel.clearPassword = {}
        signOnViewModel.clearCardNumber = {}
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume, so the masthead tracks live chat state that changed while
        // paused.
        contentBinding.welcomeMasthead.model.setActiveChat(BANKING.isLiveChatActive())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setImportantForAccessibility(contentBinding.backgroundImageView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)

        // A fresh install shows a back arrow; otherwise the masthead shows the drawer.
        if (signOnViewModel.freshInstall) {
            (contentBinding.welcomeMasthead.model as MastheadBindingModel).navigationTypeLiveData.value =
                MastheadNavigationType.BACK
        } else {
            (contentBinding.welcomeMasthead.model as MastheadBindingModel).navigationTypeLiveData.value =
                MastheadNavigationType.DRAWER
        }

        val activity = activity
        if (activity is FrameworkActivity) {
            activity.setActionbarController(contentBinding.welcomeMasthead)
        }

        signOnViewModel.clearPassword = { signOnFormFragment.clearPassword() }
        signOnViewModel.clearCardNumber = { signOnFormFragment.clearCardNumber() }

        val carouselComponentModel = LoginCarouselComponentModel()

        contentBinding.presenter = FirstTimeSignOnScreenPresenter(context, signOnViewModel.freshInstall)
        // Bound to viewLifecycleOwner, so updates stop with the view; one carousel model is reused
        // for every emission.
        signOnViewModel.carouselItems.observe(viewLifecycleOwner, Observer { carouselItems ->
            carouselComponentModel.setCarouselContent(carouselItems, requireContext())
            contentBinding.presenter?.setCarouselComponentModel(carouselComponentModel)
        })

        signOnViewModel.showForexRates.observe(viewLifecycleOwner, Observer {
            contentBinding.welcomeBottomContainer.setForexRates(
                it
            )
        })

        // Add the sign-on form fragment
        signOnFormFragment = SignOnFormFragment()

        // Replace with a fixed tag swaps out any earlier form in the container rather than
        // stacking a second one; commit runs asynchronously.
        fragmentManager?.beginTransaction()?.apply {
            replace(
                contentBinding.signOnContainer.id,
                signOnFormFragment,
                SignOnFormFragment::class.java.canonicalName
            )
            commit()
        }

        // Heights are read only after layout, so each layout pass recomputes visibility from the
        // new sizes.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateWelcomeMessageVisibility(0)
        }
    }

    /**
     * A bottomHeightArg of 0 uses bottomContainer's measured height; any other value is taken as
     * the bottom height in pixels.
     */
    fun updateWelcomeMessageVisibility(bottomHeightArg: Int) {
        // While forex rates show, the message stays visible and nothing is measured.
        if (signOnViewModel.showForexRates.value == true) {
            contentBinding.presenter?.setWelcomeMessageVisibility(View.VISIBLE)
            return
        }

        // Skipped entirely when the fragment has no context.
        context?.resources?.displayMetrics?.let { metrics ->
            val viewContainerHeight = contentBinding.signOnViewContainer.height
            val headerHeight = contentBinding.welcomeMasthead.height

            val layoutHeight = viewContainerHeight - headerHeight - when (bottomHeightArg) {
                0 -> contentBinding.bottomContainer.height
                else -> bottomHeightArg
            }

            // Pixels per dp from the logical density dpi over 160; at densityDpi 480 this is 3, so
            // 1100 px is about 367 dp, which is below 400 and hides the message.
            val dipdpi = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
            // Rounded to the nearest dp, e.g. 366.67 becomes 367.
            val dp = (layoutHeight / dipdpi).roundToInt()

            contentBinding.presenter?.setWelcomeMessageVisibility(
                if (dp > welcomeMessageThreshold) View.VISIBLE else View.GONE
            )
        }
    }
}
