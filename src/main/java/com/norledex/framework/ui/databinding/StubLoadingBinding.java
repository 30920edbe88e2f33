/*
 * Binds layout stub_loading, whose LinearLayout root is exposed both as getRoot and as
 * progressBarContainer, together with the loading_image ImageView found among its descendants.
 * Only one lookup is needed, so bind checks it directly and throws a NullPointerException with the
 * resource name when it is absent.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

/**
 * A view binding for layout/stub_loading.
 */
@SuppressWarnings( "unused" )
public final class StubLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final ImageView loadingImage;
    
    @NonNull
    public final LinearLayout progressBarContainer;
    
    @NonNull
    public static StubLoadingBinding inflate( @NonNull final LayoutInflater inflater ) {
        
        return inflate( inflater, null, false );
    }
    
    @NonNull
    public static StubLoadingBinding inflate( @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent ) {
        
        // Detached inflation lets the parent supply layout params; attachToParent true requires a
        // non-null parent.
        final View root = inflater.inflate( R.layout.stub_loading, parent, false );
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
    
    private StubLoadingBinding( @NonNull final LinearLayout rootView, @NonNull final ImageView loadingImage, @NonNull final LinearLayout progressBarContainer ) {
        
        this.rootView = rootView;
        this.loadingImage = loadingImage;
        this.progressBarContainer = progressBarContainer;
    }
    
    @NonNull
    public static StubLoadingBinding bind( @NonNull final View rootView ) {
        
        final int id = R.id.loading_image;
        final ImageView loadingImage = ViewBindings.findChildViewById( rootView, id );
        if ( loadingImage == null ) {
            final String missingId = rootView.getResources().getResourceName( id );
            throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
        }
        
        // progressBarContainer is the root view itself, not a separate child, so changes made
        // through it, such as visibility, apply to the whole layout.
        final LinearLayout progressBarContainer = (LinearLayout) rootView;
        
        // The root and progressBarContainer arguments are the same object; a root that is not a
        // LinearLayout fails the cast.
        return new StubLoadingBinding( (LinearLayout) rootView, loadingImage, progressBarContainer );
    }
}
