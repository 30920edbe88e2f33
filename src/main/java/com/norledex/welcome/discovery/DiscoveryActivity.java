/*
 * Shows a swipeable onboarding carousel of up to three feature cards in a ViewPager, with a circle
 * page indicator below it. onCreate binds the views and builds each card from string, drawable and
 * colour resources. It keeps only the cards whose feature flag is on, then hands the list to
 * showDiscovery. showDiscovery fills in each card's button text, URL and side-panel action item,
 * then attaches the pager adapter and the indicator. hasDrawer reads the EXTRA_BACK_NAVIGATION
 * intent extra and decides whether the side drawer is active.
 */
package com.norledex.welcome.discovery;

import app.ui.listeners.ClickHandler;

import app.ui.callbacks.BadgeClickListener;

import pager.DiscoveryPageChangeListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.framework.adapters.BaseFragmentPagerAdapter;
import com.norledex.framework.fragments.BasePagerAdapterCardFragment;
import com.norledex.welcome.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class DiscoveryActivity extends ParityActivity {

    public ViewPager viewPager;
    public CirclePageIndicator pageIndicator;
    public Button actionButton;
    public ImageView titleImage;
    public final BadgeClickListener navigationListener;

    /**
     * List order is page order in the pager, and the same list object is handed to the adapter in
     * showDiscovery.
     */
    public ArrayList<DiscoveryBoardingCard> boardingCards;
    public final static int INITIAL_PAGE = 0;

    public DiscoveryActivity()
    {
        super();
        navigationListener = new BadgeClickListener(this, 3);
    }

    @Override
    @NonNull
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.WELCOME;
    }

    @Override
    public boolean hasDrawer() {
        // The drawer is on unless the launching intent sets EXTRA_BACK_NAVIGATION to true; a
        // missing extra counts as false.
        return !getIntent().getBooleanExtra("EXTRA_BACK_NAVIGATION", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, otherwise they find no views and return
        // null.
        setContentView(R.layout.activity_discovery);
        viewPager = findViewById(R.id.discovery_pager);
        pageIndicator = findViewById(R.id.discovery_pager_indicator);
        actionButton = findViewById(R.id.discovery_action_button);
        Button skipButton = findViewById(R.id.discovery_skip_button);
        titleImage = findViewById(R.id.discovery_title_image);
        skipButton.setOnClickListener(new ClickHandler(this, 10));

        boardingCards = new ArrayList<>();
        // All three cards are always built; the feature checks below decide which ones are added
        // to boardingCards.
        DiscoveryBoardingCard deposit = new DiscoveryBoardingCard(
                getString(R.string.discovery_default_title),
                getString(R.string.discovery_default_message),
                getString(R.string.discovery_default_image_name),
                getString(R.string.discovery_default_button),
                getString(R.string.discovery_default_button_uri),
                getString(R.string.discovery_find_us_analytics_tag),
                R.drawable.onboarding_branch,
                R.color.background_color_red_light);
        DiscoveryBoardingCard cardlessChequing = new DiscoveryBoardingCard(
                getString(R.string.discovery_rdc_title),
                getString(R.string.dicovery_rdc_message),
                getString(R.string.discovery_rdc_image_name),
                getString(R.string.discovery_rdc_button),
                getString(R.string.discovery_rdc_button_uri),
                getString(R.string.discovery_deposit_cheques_analytics_tag),
                R.drawable.onboarding_talvolor,
                R.color.background_color_violet);
        DiscoveryBoardingCard contactlessCard = new DiscoveryBoardingCard(
                getString(R.string.discovery_open_an_account_title),
                getString(R.string.dicovery_open_an_account_message),
                getString(R.string.discovery_open_an_account_image_name),
                getString(R.string.discovery_open_an_account_button),
                getString(R.string.discovery_open_an_account_button_uri),
                getString(R.string.discovery_open_account_analytics_tag),
                R.drawable.onboarding_account,
                R.color.background_color_blue_light);

        // Card order follows these checks, so FindUs, TalvoLor and OpenAccount always appear in
        // that order when enabled.
        if (hasFeature("FindUs")) {
            boardingCards.add(deposit);
        }
        if (hasFeature("TalvoLor")) {
            boardingCards.add(cardlessChequing);
        }
        if (hasFeature("OpenAccount")) {
            boardingCards.add(contactlessCard);
        }
        // Runs only after the list is final; if no feature is enabled the list is empty and
        // showDiscovery leaves the pager without an adapter.
        showDiscovery();

        // With no drawer the controller is still created and initialised with the banking
        // nav_drawer layout, then switched off through disableDrawer.
        if(!hasDrawer()) {
            drawerController = createDrawerController();
            drawerController.initDrawer(this, com.norledex.android.mobi.banking.R.layout.nav_drawer);
            disableDrawer();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // onStart runs on every return to the foreground, not only after onCreate, so the
        // get-started state is tracked each time the screen becomes visible.
        getAnalyticsTrackingManager().getStartedPackage().trackGetStartedState();
    }

    public void showDiscovery() {

        // A null or empty list skips everything, including the adapter and the indicator binding.
        if ((boardingCards != null) && (boardingCards.size() > 0)) {
            for (DiscoveryBoardingCard boardingCard : boardingCards) {
                boardingCard.setActionButtonText(boardingCard.getCallOnAction().getLabel());
                boardingCard.setActionUrl(boardingCard.getCallOnAction().getUrl());
                // The checks are substring matches made in order: findUs, then signOn, then
                // openAccount, and the first match wins. A URL containing the openAccount link,
                // even with extra query text, maps to OPEN_ACCOUNT. A URL matching none leaves the
                // card's action item as it was.
                if(boardingCard.getActionUrl().contains("cibcbanking://findUs")) {
                    boardingCard.setActionItem(SidePanelDrawerType.FIND_US.getId());
                }else if(boardingCard.getActionUrl().contains("cibcbanking://signOn")) {
                    boardingCard.setActionItem(SidePanelDrawerType.SIGN_ON.getId());
                } else if (boardingCard.getActionUrl().contains("cibcbanking://openAccount")) {
                    boardingCard.setActionItem(SidePanelDrawerType.OPEN_ACCOUNT.getId());
                }
                boardingCard.setImageRes(boardingCard.getImageRes());
                boardingCard.setBackgroundColor(boardingCard.getBackgroundColor());
            }
            // Each card in the list becomes one page, shown through BasePagerAdapterCardFragment.
            BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager(), boardingCards, BasePagerAdapterCardFragment.class);
            viewPager.setAdapter(adapter);
            // For example, one enabled feature gives one card and the dots are hidden; two or
            // three cards show them.
            if (boardingCards.size() == 1) {
                pageIndicator.setVisibility(View.GONE);
            } else {
                pageIndicator.setVisibility(View.VISIBLE);
            }
            // Bound after setAdapter so the indicator sees the page count. The page change
            // listener goes on the indicator and receives the same adapter.
            pageIndicator.setViewPager(viewPager);
            pageIndicator.setOnPageChangeListener(new DiscoveryPageChangeListener(this, adapter));
        }
    }

    @Override
     public boolean showParityDefaultActionBar() {
        // Returning false opts this screen out of ParityActivity's default action bar.
        return false;
    }


}
