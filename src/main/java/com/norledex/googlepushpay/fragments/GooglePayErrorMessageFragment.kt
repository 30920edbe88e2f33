/*
 * Shows a single formatted API error message with a close-style toolbar and one action button. The
 * layout comes from the constructor, the binding is bound from the created view, and the message
 * is resolved on first use.
 */
package com.norledex.googlepushpay.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.app.modules.accounts.holders.MultiActionClickListener
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.googlepushpay.R
import com.norledex.googlepushpay.databinding.FragmentGooglePayErrorMessageBinding
import com.norledex.tools.ui.viewBinding

class GooglePayErrorMessageFragment : Fragment( R.layout.fragment_google_pay_error_message ) {

    val binding : FragmentGooglePayErrorMessageBinding by viewBinding( FragmentGooglePayErrorMessageBinding::bind )

    /**
     * Computed once on first read and cached for the lifetime of this fragment instance.
     */
    val errorMessage : String by lazy { ErrorManager.getInstance().getFormattedApiError( "0001" ) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Empty title with close navigation.
        requireBankingActivity().setupSupportActionbar("", MastheadNavigationType.CLOSE)

        binding.message.text = errorMessage

        // The click is handled by MultiActionClickListener, which receives this fragment and the
        // value 20.
        binding.action.setOnClickListener(
            MultiActionClickListener(this, 20)
        )
    }

}
