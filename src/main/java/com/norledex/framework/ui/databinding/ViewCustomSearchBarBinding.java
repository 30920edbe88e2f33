/*
 * Binds layout view_custom_search_bar, whose Toolbar root is exposed both as getRoot and as
 * actionbar, along with a divider View and the search_input SearchView. bind looks up divider
 * before search_input and reports the first one missing through a NullPointerException that
 * carries its resource name. CustomSearchView inflates this same layout into itself and finds
 * those two ids with its own lookups.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

/**
 * A view binding for layout/view_custom_search_bar.
 */
@SuppressWarnings( "unused" )
public final class ViewCustomSearchBarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;
    
    @NonNull
    public final Toolbar actionbar;
    
    @NonNull
    public final View divider;
    
    @NonNull
    public final SearchView searchInput;
    
    @NonNull
    public static ViewCustomSearchBarBinding inflate( @NonNull final LayoutInflater inflater ) {
        
        return inflate( inflater, null, false );
    }
    
    @NonNull
    public static ViewCustomSearchBarBinding inflate( @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent ) {
        
        // The parent only shapes the root's layout params here; adding to it is done below, so a
        // null parent with attachToParent true fails.
        final View root = inflater.inflate( R.layout.view_custom_search_bar, parent, false );
        if ( attachToParent ) {
            parent.addView( root );
        }
        return bind( root );
    }
    
    @Override
    @NonNull
    public Toolbar getRoot() {
        
        return rootView;
    }
    
    private ViewCustomSearchBarBinding( @NonNull final Toolbar rootView, @NonNull final Toolbar actionbar, @NonNull final View divider, @NonNull final SearchView searchInput ) {
        
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.divider = divider;
        this.searchInput = searchInput;
    }
    
    @NonNull
    public static ViewCustomSearchBarBinding bind( @NonNull final View rootView ) {
        // On a missing view, id holds the id of the first view that was not found.
        int id;
        missingId:
        {
            // actionbar needs no lookup because it is the root itself, so it is cast before any
            // search and can never take the missing-view path; a root that is not a Toolbar throws
            // ClassCastException.
            final Toolbar actionbar = (Toolbar) rootView;
            
            id = R.id.divider;
            // The divider is kept as a plain View, so a view of any type with this id is accepted.
            final View divider = ViewBindings.findChildViewById( rootView, id );
            if ( divider == null ) {
                break missingId;
            }
            
            id = R.id.search_input;
            final SearchView searchInput = ViewBindings.findChildViewById( rootView, id );
            if ( searchInput == null ) {
                break missingId;
            }
            
            return new ViewCustomSearchBarBinding( (Toolbar) rootView, actionbar, divider, searchInput );
        }
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
