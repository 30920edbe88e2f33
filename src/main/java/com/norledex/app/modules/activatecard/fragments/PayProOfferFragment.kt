/*
 * Renders the PayPro offer screen in Compose and hosts it in a fragment. PayProView places a
 * title, description and footer at the top of a column and two buttons at the bottom, and it
 * reports taps only through its two callbacks. The fragment passes those callbacks on to its host,
 * which it captures as PayProOfferClickAction in onAttach and drops in onDetach. Taps therefore
 * reach the host only while the fragment is attached.
 */
package com.norledex.app.modules.activatecard.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.basic.DisplayUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.app.R
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.faq.ui.components.CustomPrimaryButton
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Holds no state and only calls onPrimaryClick and onSecondaryClick, which default to no-ops. When
 * withBottomPadding is true, the column itself gets sizeRef20 of bottom padding; when it is false,
 * the caller's modifier is used unchanged.
 */
@Composable
fun PayProView(
    modifier: Modifier = Modifier,
    withBottomPadding: Boolean = false,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    Column(
        modifier = if (withBottomPadding) modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef20) else modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses the larger heading style and its own sizeRef10 horizontal and sizeRef12
        // vertical padding. The description and footer below share sizeRef16 horizontal padding
        // with no vertical padding.
        Text(
            modifier = modifier.padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef10,
                vertical = MaterialTheme.spacing.generic.sizeRef12
            ),
            text = stringResource(id = R.string.payment_protector_title),
            color = BankingTheme.colors.onSurfaceVariant,
            style = BankingTheme.typography.headingLarge
        )
        Text(
            modifier = modifier.padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef16,
                vertical = 0.dp
            ),
            text = stringResource(id = R.string.payment_protector_description),
            color = BankingTheme.colors.onSurfaceVariant,
            style = BankingTheme.typography.heading
        )
        // Fixed gap that separates the description from the footer text.
        Spacer(
            modifier = modifier.height(
                MaterialTheme.spacing.generic.sizeRef30
            )
        )
        Text(
            modifier = modifier.padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef16,
                vertical = 0.dp
            ),
            text = stringResource(id = R.string.payment_protector_footer),
            style = BankingTheme.typography.caption
        )
        // Pushes the buttons to the bottom of the column
        Spacer(
            modifier = modifier.weight(1f)
        )
        // Both buttons take their fraction from the same
        // AnalyticsUtils.getSpacingFraction(MaterialTheme) call. Only the secondary button below
        // adds its own sizeRef16 side padding and sizeRef3 bottom padding.
        CustomPrimaryButton(
            stringResource(id = R.string.payment_protector_primary_button),
            onClick = onPrimaryClick,
            parentFraction = AnalyticsUtils.getSpacingFraction(MaterialTheme),
        )
        CustomSecondaryButton(
            modifier = modifier.padding(
                start = MaterialTheme.spacing.generic.sizeRef16,
                top = 0.dp,
                end = MaterialTheme.spacing.generic.sizeRef16,
                bottom = MaterialTheme.spacing.generic.sizeRef3
            ),
            title = stringResource(id = R.string.payment_protector_secondary_button),
            onClick = onSecondaryClick,
            fraction = AnalyticsUtils.getSpacingFraction(MaterialTheme)
        )
    }
}

/**
 * Previews the layout with default arguments, so it shows no bottom padding and buttons that do
 * nothing.
 */
@Preview(showBackground = true, device = "id:pixel_4_xl")
@Composable
fun PreviewPayProView() {
    PayProView()
}

/**
 * Offers the PayPro card protection after a card activation; the host activity handles the
 * choices.
 */
class PayProOfferFragment : BaseFragment() {

    /**
     * Implemented by the hosting context. The primary button maps to onPayProGetStartedButtonClick
     * and the secondary button to onPayProNoThanksButtonClick.
     */
    interface PayProOfferClickAction {
        fun onPayProGetStartedButtonClick()
        fun onPayProNoThanksButtonClick()
    }

    private var clickAction: PayProOfferClickAction? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast: a host that does not implement the interface leaves clickAction null, and
        // both buttons then do nothing.
        clickAction = context as? PayProOfferClickAction
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment from holding a host it is no longer attached
        // to, and any taps after this are ignored.
        clickAction = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built in code without layout inflation. The button lambdas read clickAction
        // when tapped rather than when composed, so they follow any later attach or detach.
        return ComposeView(requireContext()).apply {
            setContent {
                BankingTheme {
                    PayProView(
                        onPrimaryClick = { clickAction?.onPayProGetStartedButtonClick() },
                        onSecondaryClick = { clickAction?.onPayProNoThanksButtonClick() }
                    )
                }
            }
        }
    }
}
