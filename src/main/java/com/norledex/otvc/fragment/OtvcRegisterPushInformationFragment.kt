/*
 * Shows an information screen whose title and message come from string resource ids passed in its
 * arguments. The companion builds that bundle, onViewCreated resolves the ids to text and fills
 * the action bar and message, and the close button navigates to the overview.
 */
package com.norledex.otvc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.otvc.R
import com.norledex.otvc.databinding.FragmentOtvcRegisterPushInformationBinding
import com.norledex.tools.system.SupportUtils

class OtvcRegisterPushInformationFragment : Fragment() {

    private lateinit var binding: FragmentOtvcRegisterPushInformationBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears every item so this screen shows no menu actions; it runs only because
        // setHasOptionsMenu(true) is called later.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentOtvcRegisterPushInformationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // The title is null when the argument is absent or 0, and that null is passed on to
        // setupSupportActionbar.
        bankingActivity?.setupSupportActionbar(
            arguments?.containingStringKey(titleResKey)
        )

        // The message string is converted from HTML before display, so markup in the resource is
        // rendered rather than shown as raw tags.
        binding.messageTextView.text = SupportUtils.convertHtml(arguments?.containingStringKey(messageResKey))

        binding.closeButton.setOnClickListener {
            // Closing always goes to the overview destination rather than popping back.
            findNavController().navigate(R.id.action_goToOverview)
        }
    }

    /**
     * getInt yields 0 for a missing key, and 0 is treated as "no resource": a bundle without
     * messageRes gives null instead of looking up resource 0.
     */
    private fun Bundle.containingStringKey(key: String): String?
        = getInt(key).let { res -> if (res == 0) null else getString(res) }

    @Keep
    companion object {
        const val titleResKey = "titleRes"
        const val messageResKey = "messageRes"

        /**
         * The keys match the ones read back in onViewCreated and by the args class, so either can
         * build or parse this bundle.
         */
        fun arguments(@StringRes titleRes: Int, @StringRes messageRes: Int): Bundle = bundleOf(
            titleResKey to titleRes,
            messageResKey to messageRes
        )
    }
}
