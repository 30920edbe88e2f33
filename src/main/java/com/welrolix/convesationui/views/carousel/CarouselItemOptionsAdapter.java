/*
 * Options adapter for carousel items that binds each option into the carousel's inner option text
 * view.
 */
package com.welrolix.convesationui.views.carousel;

import android.widget.LinearLayout;

import sdk.core.model.chat.carousel.OptionItem;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.views.OptionsAdapter;
import com.welrolix.convesationui.views.OptionsProperties;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CarouselItemOptionsAdapter extends OptionsAdapter {

    /**
     * Passes a fixed view id to the base setOptions, so callers supply only the layout, options,
     * count limit and properties.
     */
    public final void setOptions(@NotNull LinearLayout layout, @Nullable List<? extends OptionItem> options, int maxCount, @NotNull OptionsProperties itemProperties) {
        super.setOptions(layout, options, maxCount, R.id.c_item_inner_options_text, itemProperties);
    }
}
