/*
 * Shows a verify-me error screen with a message taken from the fragment arguments and a continue
 * button. The binding is inflated in onCreateView and used in onViewCreated, so that call order
 * must hold. The host activity must be a VerifyMeErrorActivity, or the cast throws
 * ClassCastException.
 */
package com.norledex.app.modules.systemaccess.verifyme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.norledex.app.R
import com.norledex.app.databinding.FragmentSystemaccessVerifymeErrorBinding
import com.norledex.app.modules.accounts.holders.MultiActionClickListener
import com.norledex.framework.controllers.multiuse.BaseFragment

const val ERROR_KEY = "ERROR_KEY"

class VerifyMeErrorFragment : BaseFragment() {

    private lateinit var contentBinding: FragmentSystemaccessVerifymeErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The lateinit binding must be assigned here, or onViewCreated's access throws
        // UninitializedPropertyAccessException.
        contentBinding = FragmentSystemaccessVerifymeErrorBinding.inflate(layoutInflater)
        // no viewmodel here
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity =
            (requireActivity() as VerifyMeErrorActivity)

        with(contentBinding) {
            with(buttonbar) {
                // The string resource is parsed as HTML, so any markup in it shows as styled text.
                text = HtmlCompat.fromHtml(
                    getString(R.string.systemaccess_verifyme_error_continue),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // Clicks go to MultiActionClickListener with the host activity and the value 12.
                setOnClickListener(MultiActionClickListener(activity, 12))
            }
        }

        // With no arguments, the text keeps its layout value; with arguments but no ERROR_KEY
        // entry, it becomes an empty string.
        arguments?.let { bundle ->
            contentBinding.errorText.setText(
                bundle.getString(ERROR_KEY, "")
            )
        }

    }
}
