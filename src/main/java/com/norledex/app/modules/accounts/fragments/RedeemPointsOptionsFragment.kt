/*
 * Offers two ways to redeem credit card points, paying with points or taking points rewards, and
 * hands the choice to the target fragment. Both view models are activity-scoped, so the visibility
 * flag set here reaches the same instances the hosting screen uses. Each option click forwards
 * only when the target implements the listener interface, and the sheet is dismissed either way.
 */
package com.norledex.app.modules.accounts.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import com.norledex.app.databinding.FragmentRedeemPointsBottomSheetBinding
import com.norledex.app.modules.accounts.AccountDetailsViewModel
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsCreditCardViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedeemPointsOptionsFragment : Hilt_RedeemPointsOptionsFragment() {

    internal val binding by viewBinding(FragmentRedeemPointsBottomSheetBinding::bind)
    private val accountDetailsViewModel: AccountDetailsViewModel by activityViewModels()
    private val creditCardViewModel: AccountDetailsCreditCardViewModel by activityViewModels()

    private val options by lazy {
        ObservableField(
            Options(
                redeemPointsAvailable = creditCardViewModel.offerAvailable.value,
                redeemRewardsAvailable = false
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the drag bar closes the sheet without a choice. dismissAllowingStateLoss does
        // not throw when the activity state is already saved.
        binding.dragBar.setOnClickListener { dismissAllowingStateLoss() }
        binding.payWithPoints.setOnClickListener {
            // The type check keeps a target that is null or of another type from causing a cast
            // failure. The dismiss still runs in that case.
            if (targetFragment is RedeemPointsBottomSheetListener)
                (targetFragment as RedeemPointsBottomSheetListener).redeemPoints()
            dismissAllowingStateLoss()
        }
        binding.pointsRewards.setOnClickListener {
            if (targetFragment is RedeemPointsBottomSheetListener)
                (targetFragment as RedeemPointsBottomSheetListener).redeemRewards()
            dismissAllowingStateLoss()
        }
        // The flag is set on each view creation, so it is set again after a configuration change.
        accountDetailsViewModel.setRedeemPointsOptionsFragmentVisible(true)
        creditCardViewModel.offerAvailable.observe(this, { available ->
            options.set(
                Options(
                    redeemPointsAvailable = available,
                    redeemRewardsAvailable = false
                )
            )
        })
    }

    /**
     * The target fragment implements this to receive the chosen option. The sheet calls exactly
     * one method per tap.
     */
    interface RedeemPointsBottomSheetListener {
        fun redeemPoints()
        fun redeemRewards()
    }
}
