/*
 * Shows a three-card guided tour in a ViewPager, with a circle page indicator, a logo and a skip
 * button whose label follows the card in view. The cards are built from string, drawable and
 * colour resources in onCreate and handed to a fragment pager adapter. Whenever a page settles, a
 * listener on the indicator records the 1-based page in analytics, updates the accessibility
 * description and relabels the skip button. Back and forward navigation wrap around at the ends,
 * and the system back press ends the tour with a cancelled result.
 */
package com.norledex.app.modules.welvilia.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.accounts.holders.MultiActionClickListener
import com.norledex.component.button.ButtonComponentBindingModel
import com.norledex.component.button.TertiaryButtonComponent
import com.norledex.framework.adapters.BaseFragmentPagerAdapter
import com.norledex.framework.fragments.BasePagerAdapterCardFragment
import com.norledex.framework.viewholders.model.BasePagerAdapterCard
import com.viewpagerindicator.CirclePageIndicator

/**
 * Activity to hold the WelviLia Opt-In confirmation guided tour fragment
 * */
class WelviLiaGuidedTourActivity : ParityActivity() {

    private lateinit var pager: ViewPager
    private lateinit var indicator: CirclePageIndicator
    private lateinit var guidedTourCards: ArrayList<BasePagerAdapterCard>
    private lateinit var guidedTourLogoImage: ImageView
    private lateinit var skipButton: TertiaryButtonComponent
    /**
     * Zero-based index of the last settled page, updated by the page listener.
     */
    private var currentPage = 0

    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.MICRO_MOBILE_INSIGHTS
    }

    override fun hasDrawer(): Boolean {
        return false
    }

    override fun onBackNavigate(view: View) {
        // With three cards, back on index 0 jumps to index 2; any other card scrolls one page
        // left.
        if (pager.currentItem == 0) {
            // On the first card, wrap around to the last card
            pager.setCurrentItem(guidedTourCards.size-1, true)
        } else {
            pager.arrowScroll(View.FOCUS_LEFT)
        }
    }

    override fun onBackPressed() {
        // Reports cancellation to a caller that started the tour for a result, then closes.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_micro_mobile_insights_guided_tour)

        pager = findViewById(R.id.guided_tour_view_pager)
        indicator = findViewById(R.id.guided_tour_pager_indicator)
        skipButton = findViewById(R.id.guided_tour_skip_button)
        guidedTourLogoImage = findViewById(R.id.guided_tour_logo_image)
        // Clicks on the skip button go to a shared multi-action listener bound to this activity.
        skipButton.setOnClickListener(MultiActionClickListener(this, 4))

        //Get the Card Items and fill them in the list
        guidedTourCards = ArrayList()

        val title1 = getString(R.string.guidedtour_first_card_title)
        val desc1 = getString(R.string.guidedtour_first_card_message)
        val text1 = getString(R.string.guidedtour_first_card_image_name)
        val actionBtnText1 = getString(R.string.guidedtour_first_card_skip_button)
        // Each card takes its title, message and image-name strings, an illustration drawable, its
        // skip label, a background colour and a trailing empty string.
        val card1 = BasePagerAdapterCard(title1, desc1, text1, R.drawable.ic_insights_guided_tour_page2, actionBtnText1, R.color.background_color_light_teal, "")

        val title2 = getString(R.string.guidedtour_second_card_title)
        val desc2 = getString(R.string.guidedtour_second_card_message)
        val text2 = getString(R.string.guidedtour_second_card_image_name)
        val actionBtnText2 = getString(R.string.guidedtour_second_card_skip_button)
        val card2 = BasePagerAdapterCard(title2, desc2, text2, R.drawable.ic_insights_guided_tour_page1, actionBtnText2, R.color.background_color_light_blue, "")

        val title3 = getString(R.string.guidedtour_third_card_title)
        val desc3 = getString(R.string.guidedtour_third_card_message)
        val text3 = getString(R.string.guidedtour_third_card_image_name)
        val actionBtnText3 = getString(R.string.guidedtour_third_card_skip_button)
        val card3 = BasePagerAdapterCard(title3, desc3, text3, R.drawable.ic_insights_guided_tour_page3, actionBtnText3, R.color.background_color_light_pink, "")

        guidedTourCards.add(card1)
        guidedTourCards.add(card2)
        guidedTourCards.add(card3)

        // True for the three cards added above, so the adapter is always set and the indicator
        // stays visible, because it hides only when there is a single card.
        if (guidedTourCards.size >= 1) {
            val adapter = BaseFragmentPagerAdapter(supportFragmentManager, guidedTourCards, BasePagerAdapterCardFragment::class.java)
            pager.adapter = adapter
            indicator.visibility = if (guidedTourCards.size == 1) View.GONE else View.VISIBLE
            indicator.setViewPager(pager)

            // The indicator passes its pager's page events on to this listener.
            indicator.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // If idle
                    if (positionOffset == 0f && positionOffsetPixels == 0) {
                        // Analytics gets the 1-based page, so position 2 is reported as 3.
                        analyticsTrackingManager.welviLiaPackage.trackOptInConfirmationTourState(position + 1)
                        currentPage = position;
                        val pagerTotal = adapter.count
                        // The same text, such as page 2 of 3 for position 1, is set as the content
                        // description and also announced.
                        indicator.contentDescription = getString(R.string.welvilia_multi_page_indicator, currentPage + 1, pagerTotal)
                        indicator.announceForAccessibility(getString(R.string.welvilia_multi_page_indicator, currentPage + 1,pagerTotal))
                        val currentCard = adapter.getCardItem(position)
                        // Resets the logo to the dark brand image on each settle; the skip button
                        // label is then taken from the settled card.
                        guidedTourLogoImage.setImageResource(R.drawable.ic_brand_logo_dark)
                        (skipButton.model as ButtonComponentBindingModel).setText(currentCard.actionButtonText)
                    }
                }
            })
        }

        // hasDrawer returns false here, so the drawer is always disabled.
        if (!hasDrawer()) {
            disableDrawer()
        }

    }

    fun onForwardNavigate(view: View) {
        val currentIndex = pager.currentItem
        // With three cards, forward on index 2 returns to index 0; any other card scrolls one page
        // right.
        if (currentIndex == guidedTourCards.size-1 ) {
            // On the last card, wrap around to the first card
            pager.setCurrentItem(0, true)
        } else {
            pager.arrowScroll(View.FOCUS_RIGHT)
        }
    }

    override fun showParityDefaultActionBar(): Boolean {
        return false
    }

    companion object {
        /**
         * Builds a plain intent with no extras, and the tour reads none.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, WelviLiaGuidedTourActivity::class.java)
        }
    }

}
