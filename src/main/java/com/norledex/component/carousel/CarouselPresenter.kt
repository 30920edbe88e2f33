/*
 * Page indicators show only for several items in single mode.
 */
package com.norledex.component.carousel

class CarouselPresenter(val adapter: BaseCarouselAdapter) {
    val showIndicators: Boolean
        get() = adapter.models.size > 1 && !adapter.multiMode
}
