/*
 * Fragment whose constructor applies the transparent overlay theme through BaseFragment.setTheme
 * before any view is created, and whose onCreateView inflates the transparent layout attached to
 * the given container.
 */
package com.norledex.framework.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.BaseFragment;

/**
 * Fragment that shows a transparent overlay.
 */
public class TransparentFragment extends BaseFragment
{
    public TransparentFragment()
    {
        super();
        setTheme(R.style.AppTheme_TransparentOverlay);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_transparent, container, true);
    }
}
