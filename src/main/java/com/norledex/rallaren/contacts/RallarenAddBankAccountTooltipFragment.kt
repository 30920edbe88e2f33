/*
 * Shows a screen explaining how to add a bank account, with a masthead that has a back action, a
 * fixed bottom button bar holding a close button, and an underlined link. onCreateView builds the
 * view tree, and onViewCreated then fills in the header model, the link text and the click
 * handlers. The link and the close button both hand control to AddBankAccountTooltipClickListener
 * with this fragment, and they differ only in the integer passed. The support action bar is set up
 * last, with the same title and back navigation.
 */
package com.norledex.rallaren.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentAddRallarenBankAccountTooltipBinding
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RallarenAddBankAccountTooltipFragment : Hilt_RallarenAddBankAccountTooltipFragment() {

    /**
     * Filled in by Hilt during attachment, so it is ready by the time onViewCreated reads it.
     */
    @Inject
    lateinit var lowerNavigationBarUseCase : LowerNavigationBarUseCase

    /**
     * Assigned in onCreateView, and onViewCreated relies on it, so the two must run in that order.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    private lateinit var tooltipLinkTextView: TextView

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The button-bar frame is the returned root, and the tooltip layout is inflated straight
        // into its container with attachToRoot set to true, so this fragment does not keep a
        // binding for the content.
        frameBinding = (LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)).also {
            FragmentAddRallarenBankAccountTooltipBinding.inflate(inflater,
                it.container, true)
        }
        return frameBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the masthead menu is never
        // inflated.
        setHasOptionsMenu(true)
        Utils.hideKeyboard(view)
        // The header model, the link text and both click handlers are set only while the fragment
        // is attached to an activity; otherwise tooltipLinkTextView stays uninitialised.
        if (activity != null) {
            frameBinding.model = BindingHeaderModelBuilder()
                .setHeaderTitle(R.string.rallaren_add_bank_account_title_label)
                .setNavigationType(MastheadNavigationType.BACK.id)
                .setBindingButtonBar(
                    AnalyticsUtils.createButtonbarBuilder(8)
                        .setRightButtonModel(
                            BindingButtonModelBuilder()
                                .setText(
                                    getString(R.string.rallaren_add_bank_close_button_label)
                                )
                                .setClickListener(
                                    DebouncedOnClickListener(
                                        AddBankAccountTooltipClickListener(
                                            this,
                                            1
                                        )
                                    )
                                )
                                .create()
                        )
                        .create()
                )
                .create()
            tooltipLinkTextView = view.findViewById(
                R.id.rallaren_add_bank_account_tooltip_link
            )
            // The link's string resource is shown with underline spans.
            tooltipLinkTextView.text = StringUtils.getUnderlinedSpannableText(
                context?.getString(
                    R.string.rallaren_add_bank_account_tooltip_link_message
                )
            )
            // Wrapped in DebouncedOnClickListener, like the close button; the integer passed here
            // is the only thing that sets this handler apart from the close button's.
            tooltipLinkTextView.setOnClickListener(
                DebouncedOnClickListener(
                    AddBankAccountTooltipClickListener(
                        this,
                        0
                    )
                )
            )
        }
        // Unlike the block above, this call is not guarded, and requireBankingActivity throws when
        // no activity is attached.
        requireBankingActivity().setupUpdatedSupportActionBar(lowerNavigationBarUseCase.invoke(), getString(R.string.rallaren_add_bank_account_title_label), altNavigationMode = MastheadNavigationType.BACK)
    }
}
