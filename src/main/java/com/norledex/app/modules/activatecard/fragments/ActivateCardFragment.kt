/*
 * Reads a card number, expiry month and year, and CVV from a form, and passes them to the hosting
 * activity as activation parameters when the button is pressed. onAttach takes the activity as the
 * callback, onCreateView inflates the lateinit binding, onViewCreated wires the number watcher and
 * the click handler, and onDetach clears the callback.
 */
package com.norledex.app.modules.activatecard.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.norledex.app.databinding.FragmentActivateCardBinding
import com.norledex.app.modules.activatecard.ActivateCardCallback
import com.norledex.ebanking.models.accounts.managemycard.activatecard.ActivateCardParameters
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.basic.StringUtils

class ActivateCardFragment : BaseFragment() {

    /**
     * Null outside the attach-to-detach window, so the click handler calls it null-checked.
     */
    internal var callback: ActivateCardCallback? = null
    internal lateinit var contentBinding: FragmentActivateCardBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity handles the activation request
        callback = activity as ActivateCardCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        contentBinding = FragmentActivateCardBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if this field's content view is not an EditText.
        val cardNumberEditText = contentBinding.cardNumberText.contentView as EditText
        StringUtils.setupCardNumberWatcher(cardNumberEditText)

        contentBinding.activateButton.setOnClickListener {
            // Spaces are stripped from the card number, so "1234 5678" is sent as "12345678";
            // expiry and CVV go unchanged.
            callback?.onActivateCard(
                ActivateCardParameters(
                    creditCard = contentBinding.cardNumberText.content.replace(" ", ""),
                    expirationYear = contentBinding.cardExpiryYear.content,
                    expirationMonth = contentBinding.cardExpiryMonth.content,
                    cvv = contentBinding.cardCvvText.content
                )
            )
        }
    }
}
