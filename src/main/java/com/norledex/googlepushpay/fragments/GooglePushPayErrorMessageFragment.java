/*
 * Shows an error screen inside a shared dialog frame with a title header and a single button.
 * onCreateView inflates the frame layout, stores its binding in frameBinding, and inflates the
 * error-message content into the frame's scrollview. onViewCreated then builds the header and
 * button-bar model and binds it to that stored frame. It therefore relies on onCreateView having
 * run first, and throws if frameBinding was never set. Clicks on the button go to an
 * ErrorMessageButtonListener that is given this fragment.
 */
package com.norledex.googlepushpay.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.shared.pushpay.listeners.ErrorMessageButtonListener;

import kotlin.jvm.internal.Intrinsics;

import com.norledex.android.mobi.R;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding;
import com.norledex.googlepushpay.databinding.FragmentGooglePushPayErrorMessageBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GooglePushPayErrorMessageFragment extends BaseFragment {
    /**
     * Set in onCreateView and read in onViewCreated; it stays null until the view has been
     * created.
     */
    public LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding frameBinding;

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // With no attached activity, no model is bound, and the frame is left without a header or
        // button.
        if (activity != null) {
            LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding layoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding = this.frameBinding;
            // A null binding here means onCreateView never assigned it; the intrinsic throws
            // UninitializedPropertyAccessException, so the throw null after it is never reached.
            if (layoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("frameBinding");
                throw null;
            }
            BindingDialogHeaderIconModel dialogModelBuilder = new BindingDialogHeaderIconModel();
            dialogModelBuilder.headerTitle = new InfoText(R.string.google_push_pay_provisioning_setup_title);
            dialogModelBuilder.leftNavigation = null;
            BindingButtonbarModel buttonBarModel = new BindingButtonbarModel();
            buttonBarModel.layoutType = 3;
            buttonBarModel.layoutType = 9;
            BindingButtonModel buttonModel = new BindingButtonModel();
            buttonModel.textInfo = new InfoText(R.string.google_pay_full_screen_button_label);
            // The listener keeps a reference to this fragment so that a click can act on it.
            ErrorMessageButtonListener buttonListener = new ErrorMessageButtonListener(this);
            buttonModel.onClickListener = buttonListener;
            // The only button goes in the right-hand slot of the bar.
            buttonBarModel.right = buttonModel;
            dialogModelBuilder.buttonbar = buttonBarModel;
            Intrinsics.checkNotNullExpressionValue(dialogModelBuilder, "builder.create()");
            // Binding the finished model pushes the title and the button into the frame layout.
            layoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding.setModel(dialogModelBuilder);
        }
    }

    @Nullable
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding inflate = LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutBindingGooglePayDi\u2026          false\n        )");
        this.frameBinding = inflate;
        if (inflate != null) {
            // attachToRoot is true here, so the content becomes a direct child of the frame's
            // scrollview. Its own binding object is only null-checked and is not kept.
            Intrinsics.checkNotNullExpressionValue(FragmentGooglePushPayErrorMessageBinding.inflate(layoutInflater, inflate.scrollview, true),
                    "FragmentGooglePushPayErr\u2026           true\n        )");
            ViewDataBinding viewDatabinding = this.frameBinding;
            if (viewDatabinding != null) {
                // The frame's root, not the content's, is returned, so the whole frame becomes the
                // fragment's view.
                return viewDatabinding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("frameBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("frameBinding");
        throw null;
    }
}
