/*
 * Shows the user's autodeposit registrations in a list inside a frame with a fixed button bar, and
 * sends row taps to the host. onCreateView inflates the frame and places the list layout inside
 * its container. onViewCreated sets up the menu, the frame model, the dividers and the toolbar. It
 * also starts observing registrations from an activity-scoped view model, which is shared with
 * other fragments of the same activity. Each update from that view model is pushed into the
 * adapter. A tap is routed by the row's registration state to the Listener that the host context
 * implements.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.adapters.RallarenAutodepositSettingsManageAutodepositsAdapter
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsRegistrationViewModelType
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsFrameGenerator
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsManageAutodepositsBinding
import com.norledex.rallaren.databinding.RowRallarenAutodepositSettingsAutodepositBinding
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment
import com.norledex.framework.controllers.multiuse.main.binding.OnBindingViewHolderItemClickListener
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.framework.views.RecyclerViewDividerItemDecoration

class RallarenAutodepositSettingsManageAutodepositsFragment :
    RecyclerBaseFragment(), OnBindingViewHolderItemClickListener {

    /**
     * The cast relies on createAdapter below; if the base class held any other adapter type, this
     * would throw ClassCastException.
     */
    override fun getAdapter(): RallarenAutodepositSettingsManageAutodepositsAdapter =
        super.getAdapter() as RallarenAutodepositSettingsManageAutodepositsAdapter

    /**
     * Both bindings are assigned in onCreateView; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var frameBinding : LayoutBindingButtonbarFixedBinding
    lateinit var contentBinding : FragmentRallarenAutodepositSettingsManageAutodepositsBinding
    private val viewModel by activityViewModels<RallarenAutodepositSettingsViewModel>()

    /**
     * Implemented by the hosting context; a host that does not implement it gets no callbacks from
     * row taps.
     */
    interface Listener {
        fun launchRegisterAutodeposit()
        fun launchEditAutodeposit(registration: EmtAutodepositRegistration?)
        fun verifyCancelAutodeposit(registration: EmtAutodepositRegistration?)
    }

    /**
     * The click listener is attached before prepare runs, so the adapter already has it when rows
     * are bound.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter = RallarenAutodepositSettingsManageAutodepositsAdapter()
        adapter.setClickListener(this)
        adapter.prepare()
        return adapter
    }

    override fun onBindingViewHolderItemClick(view: View) {
        // Views with no data binding give null here, which fails the type check, so such taps are
        // ignored.
        val itemBinding =  DataBindingUtil.findBinding<ViewDataBinding>(view)
        if (itemBinding is RowRallarenAutodepositSettingsAutodepositBinding) {
            // Rows with a null presenter do nothing. States outside the four listed below also
            // fall through to Unit and are ignored.
            itemBinding.presenter?.let { presenter ->
                when (presenter.model) {
                    RallarenAutodepositSettingsRegistrationViewModelType.NOT_ACTIVE,
                    RallarenAutodepositSettingsRegistrationViewModelType.ACTIVE -> {
                        (requireContext() as? Listener)?.let {
                            // requireContext throws IllegalStateException if the fragment is
                            // detached, while a context that is not a Listener makes the safe cast
                            // return null and the tap a no-op.
                            it.launchEditAutodeposit(presenter.registration)
                        }
                    }
                    // Registrations still awaiting confirmation or under review offer cancellation
                    // instead of editing.
                    RallarenAutodepositSettingsRegistrationViewModelType.PENDING_CONFIRMATION,
                    RallarenAutodepositSettingsRegistrationViewModelType.UNDER_REVIEW -> {
                        (requireContext() as? Listener)?.let {
                            it.verifyCancelAutodeposit(presenter.registration)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The frame is inflated without attaching, because the returned root is attached by the
        // fragment framework. The content is attached straight into frameBinding.container, so it
        // becomes a child of the frame.
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        contentBinding = FragmentRallarenAutodepositSettingsManageAutodepositsBinding
            .inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only super.onViewCreated, the options menu, the frame model and the divider depend on
        // isAdded. The observer and toolbar setup below run in either case.
        if (isAdded) {
            super.onViewCreated(view, savedInstanceState)

            setHasOptionsMenu(true)

            // The frame model and the row dividers are applied only when the host is a
            // FrameworkActivity.
            if (activity is FrameworkActivity) {
                RallarenAutodepositSettingsFrameGenerator().prepareManageAutodepositsFrame()
                    .let { model ->
                        frameBinding.model = model
                    }
                recyclerView.addItemDecoration(
                    RecyclerViewDividerItemDecoration(context)
                )
            }
        }
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission makes the list visible and replaces the adapter's data.
        viewModel.registrations.observe(viewLifecycleOwner) {
            recyclerView.visibility = View.VISIBLE
            (adapter as RallarenAutodepositSettingsManageAutodepositsAdapter).registrations = it
            // Assigning registrations alone does not refresh the rows; reset applies them.
            (adapter as RallarenAutodepositSettingsManageAutodepositsAdapter).reset()
        }

        // The title and BACK navigation are applied each time the view is created.
        requireBankingActivity().setupSupportActionbar(
            getString(R.string.rallaren_autodeposit_settings_title),
            MastheadNavigationType.BACK
        )
    }
}
