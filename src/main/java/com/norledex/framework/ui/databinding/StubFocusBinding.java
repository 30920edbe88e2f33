/*
 * Wraps the inflated stub_focus layout as a ViewBinding that holds only its root LinearLayout;
 * both inflate overloads inflate the layout and pass the root to bind, which only checks and casts
 * it.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.framework.ui.R;

/**
 * A view binding for layout/stub_focus.
 */
@SuppressWarnings("unused")
public final class StubFocusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public static StubFocusBinding inflate( @NonNull final LayoutInflater inflater ) {
        
        return inflate( inflater, null, false );
    }
    
    @NonNull
    public static StubFocusBinding inflate( @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent ) {
        
        // The parent is passed only so the inflater builds layout params that fit it; attaching is
        // done separately below, so parent must be non-null whenever attachToParent is true.
        final View root = inflater.inflate( R.layout.stub_focus, parent, false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        
        return rootView;
    }
    
    private StubFocusBinding( @NonNull final LinearLayout rootView ) {
        
        this.rootView = rootView;
    }
    
    @NonNull
    public static StubFocusBinding bind( @NonNull final View rootView ) {
        
        // A null root throws NullPointerException despite the annotation, and a root that is not a
        // LinearLayout makes the cast below throw ClassCastException.
        if ( rootView == null ) {
            throw new NullPointerException( "rootView" );
        }
        
        return new StubFocusBinding( (LinearLayout) rootView );
    }
}
