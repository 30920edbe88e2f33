/*
 * Non-cancellable dialog fragment that shows a scaled-down animated vector drawable while work
 * runs. The constructor picks a frameless style, getRootView inflates the loading stub and turns
 * cancelling off, onCreateDialog supplies a LoadingDialog with the progress-bar dialog theme, and
 * setupDialog removes the window title. onViewCreated starts the animation once the view exists,
 * and setTint tints the image and restarts the animation with a new drawable.
 */
package com.norledex.framework.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.norledex.framework.R;

/**
 * LoadingFragment provides a loading animation that can be shown while data is loaded.
 * This dialog cannot be cancelled by the user.
 * Shows animating loading image.
 * Call {@link #setTint(int)} to apply tint.
 */
public class LoadingFragment extends BaseDialogFragment
{
    public LoadingFragment()
    {
        setStyle(BaseDialogFragment.STYLE_NO_FRAME, 0);
    }

    public final void startLoadingAnimation(View view)
    {
        ImageView loadingImage = view.findViewById(R.id.loading_image);
        // Shrinks the image to three quarters of its laid-out size on both axes.
        loadingImage.setScaleX(0.75F);
        loadingImage.setScaleY(0.75F);

        // A new drawable is loaded on each call, and each one gets its own
        // LoadingAnimationCallback. When getDrawable returns null, nothing is set or started.
        AnimatedVectorDrawable anim = (AnimatedVectorDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.loading_shield_avd, null);
        if (anim != null) {
            AnimatedVectorDrawableCompat.registerAnimationCallback(anim, new LoadingAnimationCallback(view, anim));

            loadingImage.setImageDrawable(anim);
            anim.start();
        }
    }

    @Override
    public void getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container)
    {
        inflater.inflate(R.layout.stub_loading, container, true);
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new LoadingDialog(this, getActivity(), R.style.DialogTheme_ProgressBar);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        startLoadingAnimation(view);
    }

    public void setTint(int color)
    {
        // Need to wait for the fragment view to be created
        if (getActivity() == null || getView() == null) {
            return;
        }

        ImageView loadingImage = getView().findViewById(R.id.loading_image);
        // color is a color resource id resolved through getResources().getColor, not a packed ARGB
        // value.
        ImageViewCompat.setImageTintList(loadingImage, ColorStateList.valueOf(getResources().getColor(color)));

        startLoadingAnimation(getView());
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull final Dialog dialog, final int style)
    {
        super.setupDialog(dialog, style);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
}
