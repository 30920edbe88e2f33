/*
 * Holds integer codes for where a carousel item's info block sits relative to its thumbnail or
 * options.
 */
package com.welrolix.convesationui.views.carousel;

public final class CarouselItemConfiguration {

    public static final class ItemInfoAlignment {
        /**
         * Codes run from 1 to 5, each a distinct value.
         */
        public static final int AlignThumbTop = 0x01;
        public static final int AlignThumbBottom = 0x02;
        public static final int AlignBelowThumb = 0x03;
        public static final int AlignAboveThumb = 0x04;
        public static final int AlignBelowOptions = 0x05;
        public static final ItemInfoAlignment INSTANCE = new ItemInfoAlignment();

        private ItemInfoAlignment(){}
    }

}
