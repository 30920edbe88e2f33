/*
 * A fragment, added to its FragmentManager under a tag and with no view of its own, that drives
 * the carousel held in its activity's layout. get returns the single instance for a manager. init
 * then reads the activity's views and either rebuilds the carousel from a saved response or
 * requests one from the service. When the request succeeds, onCompleteServiceRequest builds the
 * pager adapter and starts one image download per item. showCarouselPage flips the ViewFlipper to
 * the carousel and attaches the adapter and indicator. Auto-advance is paused and resumed through
 * the pager's countdown, following the keyboard state.
 */
package com.norledex.app.modules.systemaccess.signon;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask;
import com.norledex.app.R;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.CarouselItem;
import com.norledex.ebanking.models.CarouselResponse;
import com.norledex.ebanking.requests.FetchImageRequest;
import com.norledex.ebanking.requests.config.FetchCarouselRequest;
import com.norledex.framework.animation.AnimationHelper;
import com.norledex.framework.services.ServiceBaseController;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.DisplayUtils;
import com.infinitepager.InfinitePagerAdapter;
import com.infinitepager.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class CarouselViewController extends ServiceBaseController {
    /**
     * This stays null until a fetch succeeds or init restores it from the saved Bundle.
     */
    public CarouselResponse carouselResponse;
    protected boolean keyboardOut;
    /**
     * This position is applied to both the pager and the indicator in showCarouselPage.
     */
    public int currentPosition = 0;
    public CirclePageIndicator pageIndicator;
    public InfinitePagerAdapter pagerAdapter;
    public CarouselViewPager carouselPager;
    public View viewContainer;
    public ViewFlipper viewFlipper;

    /**
     * The fragment is looked up by its tag, the fully qualified class name, and is created and
     * committed only when no fragment with that tag is found.
     */
    public static synchronized CarouselViewController get(FragmentManager fragmentManager) {
        CarouselViewController carouselViewController;
        synchronized (CarouselViewController.class) {
            String name = "com.norledex.app.modules.systemaccess.signon.CarouselViewController";
            carouselViewController = (CarouselViewController) fragmentManager.findFragmentByTag(name);
            if (carouselViewController == null) {
                carouselViewController = new CarouselViewController();
                fragmentManager.beginTransaction().add(carouselViewController, name).commit();
            }
        }
        return carouselViewController;
    }

    /**
     * showNext moves the flipper to its next child, so the carousel must be the child after the
     * one currently shown. When animated, the indicator becomes visible only as the slide-in ends;
     * otherwise it becomes visible at once.
     */
    public final void showCarouselPage(boolean animate) {
        if (animate) {
            Animation inFromRightAnimation = AnimationHelper.inFromRightAnimation();
            Animation outToLeftAnimation = AnimationHelper.outToLeftAnimation();
            // The indicator appears once the new page has slid in.
            inFromRightAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    pageIndicator.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            this.viewFlipper.setInAnimation(inFromRightAnimation);
            this.viewFlipper.setOutAnimation(outToLeftAnimation);
            this.viewFlipper.showNext();
        } else {
            this.viewFlipper.showNext();
            this.pageIndicator.setVisibility(View.VISIBLE);
        }
        // setupAdapter must have returned true before this point, or pagerAdapter is still null.
        this.carouselPager.setAdapter(this.pagerAdapter);
        this.carouselPager.setCurrentItem(this.currentPosition);
        this.pageIndicator.setViewPager(this.carouselPager);
        this.pageIndicator.setCurrentItem(this.currentPosition);
    }

    /**
     * This returns false when the response or its item list is null or empty, and then nothing is
     * built. Otherwise it copies the items into a new CarouselPagerAdapter, wraps that adapter for
     * infinite paging, and registers a page-change listener that holds this controller.
     */
    public final boolean setupAdapter() {
        CarouselResponse carouselResponse = this.carouselResponse;
        if (carouselResponse == null || carouselResponse.getCarouselItems() == null || this.carouselResponse.getCarouselItems().isEmpty()) {
            return false;
        }
        ArrayList<CarouselItem> carouselItems = this.carouselResponse.getCarouselItems();
        CarouselPagerAdapter carouselPagerAdapter = new CarouselPagerAdapter();
        ArrayList items = new ArrayList();
        carouselPagerAdapter.items = items;
        items.addAll(carouselItems);
        carouselPagerAdapter.holders = new CarouselItemHolder[25];
        this.pagerAdapter = new InfinitePagerAdapter(carouselPagerAdapter);
        this.pagerAdapter.setOneItemMode();
        this.carouselPager.addOnPageChangeListener(new CarouselPageChangeListener(this));
        return true;
    }

    public AlphaAnimation createFadeInAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        // setFillAfter keeps the end alpha once the animation finishes. After a fade-out the
        // container therefore stays at 0.3 until a fade-in takes it back to 1.0.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        return alphaAnimation;
    }

    public AlphaAnimation createFadeOutAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        return alphaAnimation;
    }

    public CarouselViewPager getPagerView() {
        return this.carouselPager;
    }

    public void hide() {
        // INVISIBLE keeps the views' layout space, unlike GONE.
        this.viewFlipper.setVisibility(View.INVISIBLE);
        this.pageIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * The activity's layout must already contain these view ids, since each lookup result is cast
     * and used straight away.
     */
    public void init(Bundle savedInstanceState) {
        Activity displayActivity = getActivity();
        CarouselViewPager carouselViewPager = (CarouselViewPager) displayActivity.findViewById(R.id.carousel_pager);
        this.carouselPager = carouselViewPager;
        this.viewContainer = displayActivity.findViewById(R.id.view_pager_container);
        this.pageIndicator = (CirclePageIndicator) displayActivity.findViewById(R.id.line_indicator);
        this.viewFlipper = (ViewFlipper) displayActivity.findViewById(R.id.view_flipper);
        this.pageIndicator.setSnap(true);
        // A restored response skips the network request entirely.
        if (savedInstanceState != null) {
            this.carouselResponse = (CarouselResponse) savedInstanceState.getSerializable("carousel_response");
        }
        if (this.carouselResponse == null) {
            // The tablet and phone carousels are requested under different request names.
            FetchCarouselRequest carouselRequest = new FetchCarouselRequest(DisplayUtils.isTablet() ? RequestName.CAROUSEL_TABLET_ITEMS : RequestName.CAROUSEL_PHONE_ITEMS);
            carouselRequest.setFlag(1, false);
            carouselRequest.setFlag(911, false);
            // Request code 2 is the one onCompleteServiceRequest matches for the carousel
            // response.
            makeServiceRequest(carouselRequest, 2);
            // This path returns before the keyboard check below, so the updates are not restarted
            // here.
            return;
        }
        if (setupAdapter()) {
            showCarouselPage(false);
            this.carouselPager.setCurrentItem(this.currentPosition);
        }
        // The keyboard state set earlier decides whether the carousel starts paused and dimmed or
        // running at full alpha.
        if (isKeyboardOut()) {
            stopUpdates(true);
        } else {
            restartUpdates(true);
        }
    }

    public boolean isKeyboardOut() {
        return this.keyboardOut;
    }

    @Override
    public void onCompleteServiceRequest(int service, int requestData, Request request, Response response) {
        // Request codes tell the callbacks apart: 2 is the carousel fetch, and 1000 plus the item
        // index is an image download.
        if (requestData == 2) {
            if (service == 200) {
                CarouselResponse result = response.getResult(CarouselResponse.class);
                this.carouselResponse = result;
                // Image downloads start only when the response contains at least one item.
                if (setupAdapter()) {
                    FileLoader fileLoader = new FileLoader();
                    for (int i = 0; i < this.carouselResponse.getCarouselItems().size(); i++) {
                        CarouselItem carouselItem = this.carouselResponse.getCarouselItems().get(i);
                        FetchImageRequest fetchImageRequest = new FetchImageRequest();
                        fetchImageRequest.setUrl(carouselItem.getLocalizedImageUrl());
                        DownloadFileRequest downloadFileRequest = new DownloadFileRequest(fetchImageRequest, carouselItem.getFileOptions());
                        downloadFileRequest.setFlag(1, false);
                        downloadFileRequest.setFlag(911, false);
                        // Each download gets the code 1000 plus its item index, so the third item
                        // (i = 2) gets 1002.
                        fileLoader.makeRequest(requireActivity(), downloadFileRequest, i + 1000);
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Only code 1000, the download for the first item (i = 0), schedules the delayed task, and
        // only when service is 200. The task runs 1000 ms later on viewContainer.
        if (requestData == 1000 && service == 200) {
            this.viewContainer.postDelayed(new AccountDetailsMortgageTask(this, 7), 1000L);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The response is written under the key that init reads back, so a recreated activity
        // restores the carousel without fetching it again.
        outState.putSerializable("carousel_response", this.carouselResponse);
    }

    public void restartUpdates(boolean animate) {
        // resetCountdown always restarts the countdown from the start, even if it is already
        // running.
        this.carouselPager.resetCountdown();
        if (animate) {
            // Clearing first stops any fade still in progress, so the new fade starts cleanly.
            this.viewContainer.clearAnimation();
            this.viewContainer.startAnimation(createFadeInAnimation());
        }
    }

    /**
     * Showing the keyboard stops the carousel without a fade, while hiding the keyboard restarts
     * it with a fade-in.
     */
    public void setKeyboardOut(boolean keyboardOut) {
        this.keyboardOut = keyboardOut;
        if (keyboardOut) {
            stopUpdates(false);
        } else {
            restartUpdates(true);
        }
    }

    public void stopUpdates(boolean animate) {
        // This cancels the countdown and marks it as not running, so a later startAnimations can
        // start it again.
        this.carouselPager.stopAnimations();
        if (animate) {
            this.viewContainer.clearAnimation();
            this.viewContainer.startAnimation(createFadeOutAnimation());
        }
    }
}
