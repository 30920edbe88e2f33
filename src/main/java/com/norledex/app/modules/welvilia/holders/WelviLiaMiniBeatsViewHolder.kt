/*
 * Shows a collapsible card that holds a WebView passed in from outside, displaying either the page
 * at the bound URL or a not-enrolled image with a call-to-action button. onBind moves the WebView
 * into this card, sets margins, wires the collapse listener and sets the start state from stored
 * preferences. onAttach later brings the container back in line with the stored state. The
 * collapsed flag lives in userPreferences when the session user is remembered and in
 * sessionPreferences otherwise, so every read and write must choose the store the same way.
 * setupView must run before onBind or onAttach, because the lateinit views are assigned there.
 */
package com.norledex.app.modules.welvilia.holders

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences
import com.norledex.app.R
import com.norledex.app.modules.accounts.tools.WelviLiaMiniBeatsListener
import com.norledex.component.collapsible.CollapsibleContainerComponent
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.viewholders.BaseViewHolder

/**
 * The WebView comes from the constructor rather than the layout, so it may already have another
 * parent when a bind starts.
 */
class WelviLiaMiniBeatsViewHolder(
    parent: ViewGroup,
    layoutId: Int,
    val webView: WebView,
) : BaseViewHolder<String>(parent, layoutId), OnViewHolderItemClickListener {

    lateinit var collapsibleContainerComponent: CollapsibleContainerComponent
    lateinit var webViewContainer: LinearLayout
    lateinit var notEnrolledImageView: ImageView
    lateinit var headerLabel: TextView
    lateinit var actionCtaContainer: RelativeLayout
    lateinit var actionCtaText: TextView
    lateinit var collapsibleContainerNoHeader: LinearLayout
    lateinit var collapsibleContainerExpandCollapseIcon: FrameLayout
    /**
     * Stays null until setListener is called; until then, taps on the call-to-action do nothing.
     */
    internal var listener: WelviLiaMiniBeatsListener? = null

    /**
     * Both preference objects are read once, when the holder is built, and kept for its whole
     * life.
     */
    val userPreferences: UserPreferences =
        BANKING.getSessionInfo().userPreferences
    val sessionPreferences: UserPreferences =
        BANKING.getSessionInfo().sessionPreferences

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBind(url: String) {

        // A View can have only one parent, and addView throws if it already has one, so the
        // WebView is detached first, whether it sits in this container or in another one.
        webView.parent?.let {
            if (it is ViewGroup) {
                it.removeView(webView)
            }
        }
        webViewContainer.addView(webView)

        // The dimension resources are already in pixels.
        val leftAndRightPadding = context.resources.getDimension(R.dimen.consolidated_account_insights_margin)
        val marginZero = context.resources.getDimension(R.dimen.consolidated_account_margin_zero)
        // The header gets only a left inset and the indicator only a right inset, so together they
        // pad the header row evenly on both sides.
        headerLabel.let {
            it.setTextAppearance(R.style.MaterialText_H7_DarkWhitney)
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                leftAndRightPadding.toInt(),
                marginZero.toInt(),
                marginZero.toInt(),
                marginZero.toInt(),
            )
            it.layoutParams = layoutParams
        }
        val iconParam = collapsibleContainerExpandCollapseIcon.layoutParams as ViewGroup.MarginLayoutParams
        iconParam.let {
            it.setMargins(
                marginZero.toInt(),
                marginZero.toInt(),
                leftAndRightPadding.toInt(),
                marginZero.toInt()
            )
            collapsibleContainerExpandCollapseIcon.layoutParams = it
        }
        // The content area is rounded at the top only; the call-to-action below it switches
        // between bottom-only and full rounding.
        collapsibleContainerNoHeader.setBackgroundResource(R.drawable.background_rounded_edge_top)
        actionCtaContainer.setOnClickListener {
            listener?.launchWelviLia()
        }

        collapsibleContainerComponent.apply {
            setSubHeaderContainerVisibility(View.GONE)
            setHeaderDividerVisibility(View.GONE)
            setSecondaryFooterDividerVisibility(View.GONE)
            this.setExpandCollapseIndicatorContentDescription(this.resources.getString(R.string.micro_mobile_insights_mini_beats_content_description))
            // Each toggle saves the new state to the store chosen by isUserRemembered at that
            // moment. It also rounds the call-to-action fully when collapsed and only at the
            // bottom when expanded.
            this.listener = object : CollapsibleContainerComponent.Listener {
                override fun onExpandCollapseIndicatorClicked(isCollapsed: Boolean) {
                    if (BANKING.getSessionInfo().isUserRemembered) {
                        userPreferences.setWelviLiaMiniBeatsCollapsed(isCollapsed)
                    } else {
                        sessionPreferences.setWelviLiaMiniBeatsCollapsed(isCollapsed)
                    }
                    actionCtaContainer.apply {
                        this.visibility = View.VISIBLE
                        this.background = if (isCollapsed) {
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.background_rounded_edge
                            )
                        } else {
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.background_rounded_edge_bottom
                            )
                        }
                    }
                }
            }
            // The indicator and the content both start from the stored flag, so a rebind restores
            // the state the user last chose.
            this.setExpandCollapseIndicatorStatus(this@WelviLiaMiniBeatsViewHolder.isMiniBeatsCollapsed())
            this.setupInitialState(this@WelviLiaMiniBeatsViewHolder.isMiniBeatsCollapsed())
        }
        // This is an exact match against a fixed value; any other string, empty included, goes to
        // the WebView branch as a URL.
        if (url == "MICRO_MOBILE_INSIGHTS_UNREGISTERED") {
            actionCtaText.text =
                getString(R.string.welvilia_mini_beats_unregistered_button_label)
            actionCtaContainer.contentDescription =
                getString(R.string.welvilia_mini_beats_unregistered_button_label)
            // Not enrolled: the button is shown with the unregistered label, the WebView is hidden
            // and the image is shown.
            actionCtaContainer.visibility = View.VISIBLE
            webView.visibility = View.GONE
            notEnrolledImageView.visibility = View.VISIBLE
        } else {
            actionCtaText.text =
                getString(R.string.welvilia_mini_beats_registered_button_label)
            actionCtaContainer.contentDescription =
                getString(R.string.welvilia_mini_beats_registered_button_label)
            // JavaScript and DOM storage are switched on at every bind, because the same WebView
            // instance is reused.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.setVerticalScrollBarEnabled(false)
            webView.setHorizontalScrollBarEnabled(false)
            // Loading only when the URL differs keeps the page as it is across rebinds. Before the
            // first load webView.url is null, which never equals the bound string, so that load
            // always runs.
            if (webView.url != url) {
                webView.loadUrl(url)
            }
            webView.visibility = View.VISIBLE
            notEnrolledImageView.visibility = View.GONE
        }

    }

    override fun setupView(view: View) {
        val contentContainer = view.findViewById<LinearLayout>(R.id.collapsible_header_container)
        headerLabel = view.findViewById(R.id.collapsible_header_label)
        collapsibleContainerNoHeader = view.findViewById(R.id.collapsible_content_container_no_header)
        collapsibleContainerComponent = view.findViewById(R.id.micro_mobile_insights_mini_beats_collapsible_container)
        webViewContainer = view.findViewById(R.id.micro_mobile_insights_mini_beats_inner_container)
        notEnrolledImageView = view.findViewById(R.id.micro_mobile_insights_mini_beats_not_enrolled)
        actionCtaContainer = view.findViewById(R.id.micro_mobile_insights_mini_beats_cta_container)
        actionCtaText = view.findViewById(R.id.micro_mobile_insights_mini_beats_cta_text)
        collapsibleContainerExpandCollapseIcon =
            view.findViewById(R.id.collapsible_header_expand_collapse_indicator_container)
    }

    /**
     * The store is chosen when this is called, so if the remembered status changes, reads switch
     * to the other store.
     */
    fun isMiniBeatsCollapsed(): Boolean {
        return if (BANKING.getSessionInfo().isUserRemembered) {
            userPreferences.isWelviLiaMiniBeatsCollapsed
        } else {
            sessionPreferences.isWelviLiaMiniBeatsCollapsed
        }
    }

    override fun onViewHolderItemClick(holder: BaseViewHolderV2?, view: View?) {
    }

    /**
     * Replaces any earlier listener; the click handler set in onBind reads this field at tap time,
     * so it may be called before or after binding.
     */
    fun setListener(listener: WelviLiaMiniBeatsListener) {
        this.listener = listener
    }

    /**
     * This runs again on attach because the container may no longer match the stored flag. For
     * example, if the flag is collapsed=true but isExpanded() is true, then isStateCorrect
     * compares true with false, and collapse(false) is called.
     */
    override fun onAttach() {
        val miniBeatsCollapsed = this@WelviLiaMiniBeatsViewHolder.isMiniBeatsCollapsed()
        val isStateCorrect =
            collapsibleContainerComponent.isExpanded() == !miniBeatsCollapsed

        if (!isStateCorrect) {
            if (!miniBeatsCollapsed) {
                collapsibleContainerComponent.expand(false)
            } else {
                collapsibleContainerComponent.collapse(false)
            }
        }
        actionCtaContainer.apply {
            this.visibility = View.VISIBLE
            // Unlike the toggle listener, this picks the rounding from the container's real state
            // rather than from the stored flag.
            this.background = if (collapsibleContainerComponent.isExpanded()) {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_rounded_edge_bottom
                )
            } else {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_rounded_edge
                )
            }
        }
    }
}
