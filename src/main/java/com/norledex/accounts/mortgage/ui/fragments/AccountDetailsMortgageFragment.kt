/*
 * Shows a mortgage account's details screen: it sets up the activity toolbar, a two-tab pager
 * linked to a tab layout, an optional action button and the chat bot page tag. The summary view
 * model is built from a factory that is obtained lazily, and every resume asks it to fetch account
 * details. Header and banner models from that view model are collected by coroutines started at
 * construction, which run only while the fragment is resumed and hand each value to collectors in
 * this package.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.ClickHandler
import com.norledex.accounts.mortgage.analytics.accountDetailsMortgageAnalyticsTracking
import com.norledex.accounts.mortgage.ui.adapters.AccountMortgagePagerAdapter
import com.norledex.accounts.mortgage.ui.adapters.AccountMortgageTabConfiguration
import com.norledex.accounts.mortgage.ui.models.AccountDetailsMortgageHeaderUiModel
import com.norledex.accounts.mortgage.ui.models.InfoBannerUiModel
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageSummaryViewModel
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageSummaryViewModelFactory
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.app.databinding.FragmentAccountDetailsMortgageBinding
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.Account
import com.norledex.tools.ui.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject

@AndroidEntryPoint
class AccountDetailsMortgageFragment : Hilt_AccountDetailsMortgageFragment(),
    ChatBotContext {
    /**
     * Read once from the application context when the fragment is constructed; when false,
     * onViewCreated overrides the tab text colors.
     */
    private val isCibcBuildVariant = SERVICES.applicationContext.resources
        .getBoolean(com.norledex.accounts.R.bool.build_variant_cibc)

    internal val binding by viewBinding(FragmentAccountDetailsMortgageBinding::bind)

    /**
     * Resolved on first access only; the cast throws ClassCastException if the supplier returns
     * anything other than an Account.
     */
    internal val mortgageAccount by lazy { AccountDetailsMortgageSupplier(this, 0)() as Account }
    private val content by lazy { AccountDetailsMortgageSupplier(this, 1)() as AccountDetailsMortgageSummaryViewModelFactory }
    /**
     * The factory lambda runs only when the view model is first created, so the lazy factory is
     * resolved at that point and the instance is kept for the fragment's lifetime.
     */
    internal val summaryViewModel: AccountDetailsMortgageSummaryViewModel by viewModels { content }

    @Inject
    lateinit var remoteContentRepository: RemoteContentRepository

    internal val brandProviderUseCase = SimpliiBrandProviderUseCase()

    /**
     * Position 0 reports the account type code, brand name and whether the banner is showing;
     * position 1 reports only the type code; any other position reports nothing. It reads binding,
     * so it is only valid while the view exists.
     */
    internal val pageChangedListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                // Summary tab
                0 ->
                    accountDetailsMortgageAnalyticsTracking.trackMyAccountMortgageSummaryState(
                        summaryViewModel.account.type?.code,
                        BANKING.getConfig().brandName,
                        binding.infoBanner.root.isVisible,
                    )

                // Payments tab
                1 ->
                    accountDetailsMortgageAnalyticsTracking.trackMyAccountMortgagePaymentsState(
                        summaryViewModel.account.type?.code,
                    )
            }
        }
    }

    /**
     * Started before any view exists; launchWhenResumed suspends collection whenever the fragment
     * is not resumed, so the collectors only touch binding while the view is up.
     */
    init {
        lifecycleScope.launchWhenResumed {
            summaryViewModel.headerUiModel.collect(MortgageHeaderCollector())
        }
        lifecycleScope.launchWhenResumed {
            summaryViewModel.infoBannerUiModel.collect(InfoBannerCollector())
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen refetches the details and feeds new
        // values to the collectors above.
        summaryViewModel.fetchAccountDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().run {
            // The double-bang throws if the host activity's layout has no view with this id.
            val toolbar = findViewById<Toolbar>(com.norledex.accounts.R.id.actionbar)!!

            this@AccountDetailsMortgageFragment.setupToolbar(
                toolbar,
                navigationType = MastheadNavigationType.BACK,
            )

            this@AccountDetailsMortgageFragment.setupGenericToolbarMenu(
                com.norledex.accounts.R.menu.menu_masthead_smart_search,
                toolbar.menu,
                menuInflater
            )
        }

        with(binding.pager) {
            adapter = AccountMortgagePagerAdapter(this@AccountDetailsMortgageFragment)
            // Swiping is disabled, so pages change only through tab selection.
            isUserInputEnabled = false
        }

        // The mediator's attach throws if the pager has no adapter, which is why the adapter is
        // set first. Both flags are false, turning off auto refresh and smooth scrolling, and tab
        // titles come from the tab configuration.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            false,
            false,
            AccountMortgageTabConfiguration()
        ).attach()

        if (!isCibcBuildVariant) {
            binding.tabLayout.setTabTextColors(
                resources.getColorStateList(
                    com.norledex.accounts.R.color.tab_text_color_selector
                )
            )
        }

        // When this resource flag is false the button is hidden and gets no listener.
        if (resources.getBoolean(com.norledex.app.R.bool.mortgage_details_fab_available)) {
            binding.accountDetailsFab.setOnClickListener {
                accountDetailsMortgageAnalyticsTracking.trackMyAccountMortgageGetDetailsButton()
                // The service requests sheet reads the mortgage account from its arguments.
                ClickHandler(this, 15).onClick(it)
            }
        } else {
            binding.accountDetailsFab.visibility = View.GONE
        }
        applyChatBotContextPage(requireActivity(), "accounts.mortgages")
    }

    /**
     * The fully qualified name is needed because this inner class shadows the package-level
     * collector of the same simple name; a new delegate is built for each emission.
     */
    inner class MortgageHeaderCollector : FlowCollector<AccountDetailsMortgageHeaderUiModel> {
        override suspend fun emit(value: AccountDetailsMortgageHeaderUiModel) {
            com.norledex.accounts.mortgage.ui.fragments.MortgageHeaderCollector(this@AccountDetailsMortgageFragment).emit(value)
        }
    }

    inner class InfoBannerCollector : FlowCollector<InfoBannerUiModel?> {
        override suspend fun emit(value: InfoBannerUiModel?) {
            // The banner collector of this package shows or hides the banner, fills it from the
            // model and sets its click listener on each emission.
            com.norledex.accounts.mortgage.ui.fragments.InfoBannerCollector(this@AccountDetailsMortgageFragment).emit(value)
        }
    }
}
