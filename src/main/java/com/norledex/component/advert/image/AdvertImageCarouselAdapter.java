/*
 * Carousel adapter that builds each advert page from the ComponentAdvertImageBinding layout and
 * underlines its action text; unlike AdvertCarouselAdapter, the caller chooses isCircular.
 */
package com.norledex.component.advert.image;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.norledex.component.carousel.BaseCarouselAdapter;
import com.norledex.framework.ui.databinding.ComponentAdvertImageBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Carousel Adapter for adverts with an image.
 * @param <T>   Binding model containing the details of the Advert
 */

public class AdvertImageCarouselAdapter<T extends AdvertImageBindingModel> extends BaseCarouselAdapter {

    public AdvertImageCarouselAdapter(@NotNull T[] params, final boolean isCircular) {
        super(params, isCircular);
    }

    @NotNull
    @Override
    public ViewDataBinding inflateView(@NotNull final LayoutInflater inflater, @NotNull final ViewGroup parent) {
        // With attachToParent false, the view is not added to parent here; the binding is only
        // returned to the caller.
        final ComponentAdvertImageBinding binding = ComponentAdvertImageBinding.inflate(inflater, parent, false);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps any existing paint flags.
        binding.action.setPaintFlags(binding.action.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        return binding;
    }
}
