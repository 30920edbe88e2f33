/*
 * Carousel adapter whose tiles are inflated from the installment payment tile layout binding. The
 * data array and the flag true are passed straight to BaseCarouselAdapter.
 */
package com.norledex.app.modules.accounts.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.norledex.app.databinding.ViewInstallmentPaymentTileComponentBinding;
import com.norledex.component.BaseComponentBindingModel;
import com.norledex.component.carousel.BaseCarouselAdapter;

import org.jetbrains.annotations.NotNull;

public class InstallmentPaymentOptionsTileAdapter extends BaseCarouselAdapter {

    public InstallmentPaymentOptionsTileAdapter(BaseComponentBindingModel[] data) {
        super(data, true);
    }

    @NotNull
    @Override
    public ViewDataBinding inflateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent) {
        // false keeps the inflated view from being attached to parent here; only its layout params
        // come from parent.
        return ViewInstallmentPaymentTileComponentBinding.inflate(layoutInflater, parent, false);
    }
}
