/*
 * Maps the data binding attributes position, adapter and pages onto carousel calls. position is
 * bound twice, and the bound view's type selects the method: on a CarouselComponent it scrolls, on
 * a CarouselPageIndicator it sets the current item.
 */
package com.norledex.component.carousel;

import androidx.databinding.BindingAdapter;

import com.norledex.component.BaseComponentBindingAdapter;

public class CarouselBindingAdapter extends BaseComponentBindingAdapter {

    @BindingAdapter("position")
    public static void setPosition(CarouselComponent carouselComponent, int position) {
        carouselComponent.scrollToPosition(position);
    }

    @BindingAdapter("position")
    public static void setPosition(CarouselPageIndicator carouselPageIndicator, int position) {
        carouselPageIndicator.setCurrentItem(position);
    }

    @BindingAdapter("adapter")
    public static void setAdapter(CarouselComponent carouselComponent, BaseCarouselAdapter adapter) {
        carouselComponent.setupAdapter(adapter);
    }

    /**
     * pages sets how many indicators the page indicator shows.
     */
    @BindingAdapter("pages")
    public static void setPages(CarouselPageIndicator carouselPageIndicator,int pages) {
        carouselPageIndicator.setIndicators(pages);
    }
}
