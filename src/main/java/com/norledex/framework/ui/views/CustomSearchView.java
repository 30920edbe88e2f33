/*
 * Wraps a platform SearchView, inflated from a layout along with a divider view, and exposes
 * setters for its query, hint, colours, maximum length and keyboard action. The constructors first
 * read the styled attributes into fields. onFinishInflate then inflates the layout, finds the
 * child views and applies those fields. Methods that touch searchView or divider therefore need
 * inflation to have finished. The inner text field is found by resolving a framework id by name at
 * run time, and the query and focus listeners are handed this view.
 */
package com.norledex.framework.ui.views;

import android.app.SearchableInfo;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import listeners.SearchFocusListener;
import listeners.SearchQueryListener;

import com.norledex.framework.ui.R;

public class CustomSearchView extends RelativeLayout {
    
    /**
     * Resolved with Resources.getIdentifier, which returns 0 when no such id exists; findViewById
     * then finds nothing.
     */
    public static final String SEARCH_EDIT_TEXT_IDENTIFIER = "android:id/search_src_text";
    
    /**
     * When true, onFinishInflate hides the divider and clears the search plate background.
     */
    public boolean disableUnderline = false;
    
    public SearchView searchView;
    public View divider;
    /**
     * A value of 0 means no hint colour was set, and setQueryTextColor then leaves the hint colour
     * alone.
     */
    public int hintTextColor;
    public CustomSearchViewListener searchViewListener;
    
    public CustomSearchView( Context context ) {
        
        super( context );
        // With no attribute set, only the defaults apply; these fields must be filled before
        // onFinishInflate reads them.
        readAttributes( null, 0 );
    }
    
    public CustomSearchView( Context context, AttributeSet attrs ) {
        
        super( context, attrs );
        readAttributes( attrs, 0 );
    }
    
    public CustomSearchView( Context context, AttributeSet attrs, int defStyleAttr ) {
        
        super( context, attrs, defStyleAttr );
        readAttributes( attrs, defStyleAttr );
    }
    
    /**
     * Lets other code change the divider background from outside; divider is null until
     * onFinishInflate has run.
     */
    public static void applyFocus( final CustomSearchView customSearchView, final boolean focused ) {
        
        customSearchView.setFocus( focused );
    }
    
    @Nullable
    private EditText getSearchEditText() {
        
        // Returns null before inflation, so the hint-colour and maximum-length setters do nothing
        // in that case.
        if ( searchView != null ) {
            final Context context = searchView.getContext();
            final Resources resources = context.getResources();
            final int searchEditTextResId = resources.getIdentifier( SEARCH_EDIT_TEXT_IDENTIFIER, null, null );
            
            return searchView.findViewById( searchEditTextResId );
        }
        
        return null;
    }
    
    private void setFocus( final boolean focused ) {
        
        // Each branch picks a colour resource for the divider background.
        if ( focused ) {
            divider.setBackgroundResource( R.color.divider );
        } else {
            divider.setBackgroundResource( R.color.divider_focus );
        }
    }
    
    public final void readAttributes( final AttributeSet attrs, final int defStyle ) {
        
        // obtainStyledAttributes accepts null attrs; values then come from defStyle or from the
        // fallbacks passed to each getter below.
        final TypedArray typedArray = getContext().obtainStyledAttributes( attrs, R.styleable.CustomSearchView, defStyle, 0 );
        
        disableUnderline = typedArray.getBoolean( R.styleable.CustomSearchView_disableUnderline, false );
        hintTextColor = typedArray.getInt( R.styleable.CustomSearchView_hintTextColour, 0 );
        
        // The TypedArray must be recycled once read and not used afterwards.
        typedArray.recycle();
    }
    
    @Override
    public void clearFocus() {
        
        // Focusability is turned off only for the clearFocus call and then restored, so later taps
        // can still focus the field.
        searchView.setFocusable( false );
        searchView.clearFocus();
        searchView.setFocusable( true );
    }
    
    public CharSequence getSearchQuery() {
        
        return searchView.getQuery();
    }
    
    @Override
    public boolean isFocused() {
        
        return searchView.isFocused();
    }
    
    @Override
    public void onFinishInflate() {
        
        super.onFinishInflate();
        // Adds the layout's children to this view; every findViewById lookup below depends on this
        // call.
        inflate( getContext(), R.layout.view_custom_search_bar, this );
        
        divider = findViewById( R.id.divider );
        searchView = findViewById( R.id.search_input );
        // Passing false shows the expanded text field rather than a collapsed search icon.
        searchView.setIconified( false );
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this, 0));
        // The flags are combined with bitwise OR: plain text, capitalised words and autocomplete.
        searchView.setInputType( InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_FLAG_CAP_WORDS |
                InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE |
                InputType.TYPE_TEXT_VARIATION_NORMAL
        );
        
        // Skipped in the layout editor preview, so the colour and plate changes apply only at run
        // time.
        if ( !isInEditMode() ) {
            setQueryTextColor( getResources().getColor( R.color.text_dark ) );
            if ( disableUnderline ) {
                final Context context = searchView.getContext();
                final Resources resources = context.getResources();
                final int searchPlateId = resources.getIdentifier( "android:id/search_plate", null, null );
                // This depends on the plate id resolving, because a null view here would throw.
                searchView.findViewById( searchPlateId ).setBackgroundResource( android.R.color.transparent );
            }
        }
        
        // Both listeners receive this wrapper rather than the inner SearchView.
        searchView.setOnQueryTextListener( new SearchQueryListener(this ) );
        // This replaces the focus listener set above, because the setter holds only one listener.
        searchView.setOnQueryTextFocusChangeListener( new SearchFocusListener(this, 1) );
        
        if ( disableUnderline ) {
            divider.setVisibility( GONE );
        }
    }
    
    public void reset() {
        
        // Clears the text without submitting a query.
        searchView.setQuery( "", false );
    }
    
    public void setQuery( final CharSequence query, final boolean submit ) {
        
        searchView.setQuery( query, submit );
    }
    
    public void setQueryHint( final CharSequence hint ) {
        
        searchView.setQueryHint( hint );
    }
    
    public void setQueryRefinementEnabled( final boolean enable ) {
        
        searchView.setQueryRefinementEnabled( enable );
    }
    
    /**
     * Expects a colour value rather than a resource id; onFinishInflate passes one resolved from a
     * resource.
     */
    public void setQueryTextColor( final int color ) {
        
        final Context searchViewContext = searchView.getContext();
        final Resources searchViewResources = searchViewContext.getResources();
        final int searchEditTextResId = searchViewResources.getIdentifier( SEARCH_EDIT_TEXT_IDENTIFIER, null, null );
        
        final TextView searchEditText = searchView.findViewById( searchEditTextResId );
        // Resetting the text appearance overrides any text colour set earlier, so the color
        // argument is applied after it.
        searchEditText.setTextAppearance( getContext(), R.style.TextAppearance_Component_Content );
        searchEditText.setTextColor( color );
        if ( hintTextColor != 0 ) {
            
            searchEditText.setHintTextColor( hintTextColor );
        }
    }
    
    public void setSearchQueryHintTextColor( @ColorRes final int searchQueryHintColorId ) {
        
        final EditText searchEditText = getSearchEditText();
        
        if ( searchEditText != null ) {
            // Turns the colour resource id into a colour value using this view's context.
            final int searchQueryHintColor = ContextCompat.getColor( getContext(), searchQueryHintColorId );
            searchEditText.setHintTextColor( searchQueryHintColor );
        }
    }
    
    public void setSearchQueryMaximumLength( @IntegerRes final int searchQueryMaximumLengthResId ) {
        
        final EditText searchEditText = getSearchEditText();
        
        if ( searchEditText != null ) {
            final int maximumSearchQueryLength = getResources().getInteger( searchQueryMaximumLengthResId );
            // Replaces any filters already on the field with this one; for example, a resource
            // value of 50 limits input to 50 characters.
            final InputFilter[] searchQueryInputFilters = { new InputFilter.LengthFilter( maximumSearchQueryLength ) };
            searchEditText.setFilters(searchQueryInputFilters);
        }
    }
    
    public void setSearchViewListener( final CustomSearchViewListener searchViewListener ) {
        
        // Kept in a public field so that code holding this view can reach it.
        this.searchViewListener = searchViewListener;
    }
    
    public void setSearchableInfo( final SearchableInfo searchableInfo ) {
        
        searchView.setSearchableInfo( searchableInfo );
    }
    
    public void useKeyboardSearchIcon() {
        
        final Context context = searchView.getContext();
        final Resources resources = context.getResources();
        final int searchEditTextId = resources.getIdentifier( SEARCH_EDIT_TEXT_IDENTIFIER, null, null );
        
        final EditText searchEditText = searchView.findViewById( searchEditTextId );
        if ( searchEditText != null ) {
            // Makes the keyboard's enter key show a search action; nothing changes if the id
            // lookup finds no field.
            searchEditText.setImeOptions( EditorInfo.IME_ACTION_SEARCH );
        }
    }
}
