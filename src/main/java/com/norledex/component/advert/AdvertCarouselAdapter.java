/*
 * Feeds an array of advert binding models to BaseCarouselAdapter and builds each page from the
 * ComponentAdvertBinding layout, with its action text underlined.
 */
package com.norledex.component.advert;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.norledex.component.carousel.BaseCarouselAdapter;
import com.norledex.framework.ui.databinding.ComponentAdvertBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Carousel Adapter for adverts.
 * @param <T>   Binding model containing the details of the Advert
 */
public class AdvertCarouselAdapter<T extends AdvertBindingModel> extends BaseCarouselAdapter {

    public AdvertCarouselAdapter(@NotNull T[] params) {
        // Fixes the second base argument to true, the flag AdvertImageCarouselAdapter lets callers
        // pass as isCircular.
        super(params, true);
    }

    @NotNull
    @Override
    public ViewDataBinding inflateView(@NotNull final LayoutInflater inflater, @NotNull final ViewGroup parent) {
        final ComponentAdvertBinding binding = ComponentAdvertBinding.inflate(inflater, parent, false);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps any paint flags the layout already set.
        binding.action.setPaintFlags(binding.action.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        return binding;
    }
}
