package com.norledex.googlepushpay.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.shared.framework.ui.dialog.ButtonBarModel;
import app.shared.framework.ui.dialog.ButtonModel;
import app.shared.framework.ui.dialog.DialogModelBuilder;
import app.shared.pushpay.listeners.ErrorMessageButtonListener;

import kotlin.jvm.internal.Intrinsics;

import com.norledex.android.mobi.R;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding;
import com.norledex.googlepushpay.databinding.FragmentGooglePushPayErrorMessageBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Error screen shown during Google Pay push provisioning. The outer frame binding is inflated in
 * onCreateView and its dialog model is set in onViewCreated, so the frame must exist before the
 * model is applied.
 */
public final class GooglePushPayErrorMessageFragment extends BaseFragment {
    public LayoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding frameBinding;

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // With no attached activity the model is never set and the frame shows without title or
        // button.
        if (activity != null) {
            LayoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding layoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding = this.frameBinding;
            // frameBinding is assigned in onCreateView, so reaching here null means the view was
            // never created through this fragment.
            if (layoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("frameBinding");
                throw null;
            }
            DialogModelBuilder dialogModelBuilder = new DialogModelBuilder();
            dialogModelBuilder.title = new InfoText(R.string.google_push_pay_provisioning_setup_title);
            // Not closeable, so the primary button is the only way out of this screen.
            dialogModelBuilder.closeable = false;
            ButtonBarModel buttonBarModel = new ButtonBarModel();
            buttonBarModel.style = 3;
            // Only the second assignment takes effect; style ends as 9.
            buttonBarModel.style = 9;
            ButtonModel buttonModel = new ButtonModel();
            buttonModel.label = new InfoText(R.string.google_pay_full_screen_button_label);
            // The listener holds this fragment, so clicks act on this instance.
            ErrorMessageButtonListener buttonListener = new ErrorMessageButtonListener(this);
            buttonModel.clickListener = buttonListener;
            buttonBarModel.primaryButton = buttonModel;
            dialogModelBuilder.buttonBar = buttonBarModel;
            Intrinsics.checkNotNullExpressionValue(dialogModelBuilder, "builder.create()");
            layoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding.setModel(dialogModelBuilder);
        }
    }

    @Nullable
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager attaches the returned root itself.
        LayoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding inflate = LayoutBindingGooglePayDialogMastheadDescriptionButtonbarScrollviewBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutBindingGooglePayDi\u2026          false\n        )");
        this.frameBinding = inflate;
        if (inflate != null) {
            // The error content is inflated straight into the frame's scroll view (attach true),
            // so it needs no separate root.
            Intrinsics.checkNotNullExpressionValue(FragmentGooglePushPayErrorMessageBinding.inflate(layoutInflater, inflate.scrollview, true),
                    "FragmentGooglePushPayErr\u2026           true\n        )");
            ViewDataBinding viewDatabinding = this.frameBinding;
            if (viewDatabinding != null) {
                return viewDatabinding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("frameBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("frameBinding");
        throw null;
    }
}
