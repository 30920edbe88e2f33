/*
 * Shows a terms-and-conditions screen inside a shared masthead frame. onCreateView inflates the
 * frame and then puts the content layout into the frame's container, so both lateinit bindings
 * exist before onViewCreated reads them. onViewCreated sets a back-navigation header, hands the
 * action bar to the host activity, and loads bundled HTML into a WebView.
 */
package com.norledex.rallaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.R
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.databinding.FragmentRallarenTermsAndConditionsBinding
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarMastheadComponentBinding
import com.norledex.tools.basic.Utils

/**
 * [Fragment] for showing terms and conditions content
 *
 */
class RallarenTermsAndConditionsFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var frameBinding: LayoutBindingButtonbarMastheadComponentBinding
    lateinit var contentBinding: FragmentRallarenTermsAndConditionsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no attached activity, the header model, subtitle and web content all stay unset.
        activity?.also { baseActivity ->
            val dialogModel = BindingDialogHeaderIconModel().apply {
                headerTitle = InfoText(R.string.rallaren_terms_and_condition_page_title)
                navigationType = MastheadNavigationType.BACK.id
            }
            frameBinding.model = dialogModel

            // Only a FrameworkActivity host takes the action bar as its masthead and attaches it.
            if (baseActivity is FrameworkActivity) {
                baseActivity.let {
                    it.mastheadComponent = frameBinding.actionBar
                    it.mastheadComponent.attach(it)
                }
            }

            contentBinding.lifecycleOwner = viewLifecycleOwner
            contentBinding.apply {
                title.text = getString(R.string.rallaren_terms_and_condition_page_subtitle)
                // Null base and history URLs mean the raw resource's text is rendered as
                // standalone UTF-8 HTML.
                view.findViewById<WebView>(R.id.terms_condition_web_view)
                    .loadDataWithBaseURL(
                        null,
                        Utils.loadResourceFile(context, R.raw.rallaren_register_terms_conditions),
                        "text/html",
                        "UTF-8",
                        null
                    )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        frameBinding = LayoutBindingButtonbarMastheadComponentBinding.inflate(
            inflater, container, false
        )

        // Passing true attaches the content view to the frame's container, so only the frame root
        // is returned.
        contentBinding = FragmentRallarenTermsAndConditionsBinding
            .inflate(inflater, frameBinding.container, true)

        return frameBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the masthead's bound views each time the fragment resumes.
        frameBinding.actionBar.model.notifyChange()
    }
}
