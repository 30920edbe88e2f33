/*
 * Keeps the controller's currentPosition and the pager's countdown in step with the selected page.
 */
package com.norledex.app.modules.systemaccess.signon;

import androidx.viewpager.widget.ViewPager;

public final class CarouselPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CarouselViewController controller;

    public CarouselPageChangeListener(CarouselViewController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        CarouselViewController carouselViewController = this.controller;
        // The infinite pager reports positions beyond the item count, so the position is wrapped;
        // for example, with 3 items, position 7 becomes 1.
        carouselViewController.currentPosition = position % carouselViewController.carouselResponse.getCarouselItems().size();
        // The countdown starts over on every page change, manual or automatic.
        carouselViewController.carouselPager.resetCountdown();
    }
}
