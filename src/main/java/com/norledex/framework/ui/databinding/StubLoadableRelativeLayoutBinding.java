/*
 * Binds layout stub_loadable_relative_layout, whose RelativeLayout root holds a LinearLayout and a
 * loading ImageView; LoadableLinearLayout inflates this same layout directly. bind looks up
 * linear_layout and then loading_view, and throws a NullPointerException naming the first id that
 * is missing.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

/**
 * A view binding for layout/stub_loadable_relative_layout.
 */
@SuppressWarnings( "unused" )
public final class StubLoadableRelativeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final LinearLayout linearLayout;
    
    @NonNull
    public final ImageView loadingView;
    
    @NonNull
    public static StubLoadableRelativeLayoutBinding inflate( @NonNull final LayoutInflater inflater ) {
        
        return inflate( inflater, null, false );
    }
    
    @NonNull
    public static StubLoadableRelativeLayoutBinding inflate( @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent ) {
        
        // Inflated detached so the parent only supplies layout params; attaching happens below and
        // needs a non-null parent.
        final View root = inflater.inflate( R.layout.stub_loadable_relative_layout, parent, false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        
        return rootView;
    }
    
    private StubLoadableRelativeLayoutBinding( @NonNull final RelativeLayout rootView, @NonNull final LinearLayout linearLayout, @NonNull final ImageView loadingView ) {
        
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.loadingView = loadingView;
    }
    
    @NonNull
    public static StubLoadableRelativeLayoutBinding bind( @NonNull final View rootView ) {
        // On a missing view, id holds the id of the first view that was not found.
        int id;
        // The labelled block lets either failed lookup jump to the shared error path below, with
        // id already set to the view that was being sought.
        missingId:
        {
            id = R.id.linear_layout;
            final LinearLayout linearLayout = ViewBindings.findChildViewById( rootView, id );
            if ( linearLayout == null ) {
                break missingId;
            }
            
            id = R.id.loading_view;
            final ImageView loadingView = ViewBindings.findChildViewById( rootView, id );
            if ( loadingView == null ) {
                break missingId;
            }
            
            // Casting the root to RelativeLayout throws ClassCastException if the layout root has
            // another type.
            return new StubLoadableRelativeLayoutBinding( (RelativeLayout) rootView, linearLayout, loadingView );
        }
        // Converts the id into its resource entry name, such as one ending in id/loading_view, for
        // the exception message.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
