/*
 * Binds layout stub_inline_error_checkbox: a root LinearLayout plus a checkbox, an error TextView
 * and an inner LinearLayout container, each found by id among the root's descendants. The inflate
 * overloads create the views and hand the root to bind. bind checks the ids in the order checkbox,
 * inline_error, inline_error_container, and fails with a NullPointerException naming the first one
 * it cannot find.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

/**
 * A view binding for layout/stub_inline_error_checkbox.
 */
@SuppressWarnings( "unused" )
public final class StubInlineErrorCheckboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final CheckBox checkbox;
    
    @NonNull
    public final TextView inlineError;
    
    @NonNull
    public final LinearLayout inlineErrorContainer;
    
    @NonNull
    public static StubInlineErrorCheckboxBinding inflate( @NonNull final LayoutInflater inflater ) {
        
        return inflate( inflater, null, false );
    }
    
    @NonNull
    public static StubInlineErrorCheckboxBinding inflate( @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent ) {
        
        // Inflated without attaching so the layout params come from parent while this method
        // decides on attachment; attachToParent true needs a non-null parent.
        final View root = inflater.inflate( R.layout.stub_inline_error_checkbox, parent, false );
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
    
    private StubInlineErrorCheckboxBinding( @NonNull final LinearLayout rootView, @NonNull final CheckBox checkbox, @NonNull final TextView inlineError, @NonNull final LinearLayout inlineErrorContainer ) {
        
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.inlineError = inlineError;
        this.inlineErrorContainer = inlineErrorContainer;
    }
    
    @NonNull
    public static StubInlineErrorCheckboxBinding bind( @NonNull final View rootView ) {
        // On a missing view, id holds the id of the first view that was not found.
        int id;
        // Each lookup sets id before searching, so breaking out of this labelled block lands on
        // the exception path with the id that failed; reaching the return means all three views
        // were found.
        missingId:
        {
            id = R.id.checkbox;
            final CheckBox checkbox = ViewBindings.findChildViewById( rootView, id );
            if ( checkbox == null ) {
                break missingId;
            }
            
            id = R.id.inline_error;
            final TextView inlineError = ViewBindings.findChildViewById( rootView, id );
            if ( inlineError == null ) {
                break missingId;
            }
            
            id = R.id.inline_error_container;
            final LinearLayout inlineErrorContainer = ViewBindings.findChildViewById( rootView, id );
            if ( inlineErrorContainer == null ) {
                break missingId;
            }
            
            // The root itself must be a LinearLayout or the cast throws ClassCastException.
            return new StubInlineErrorCheckboxBinding( (LinearLayout) rootView, checkbox, inlineError, inlineErrorContainer );
        }
        // getResourceName turns the numeric id into its full resource name, such as a
        // package-qualified id/inline_error, so the message names the view rather than a number.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
