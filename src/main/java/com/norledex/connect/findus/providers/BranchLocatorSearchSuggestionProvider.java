/*
 * Supplies recent branch searches as suggestions, stored in the mode that records queries only.
 * Its authority is read from app resources when the class loads, so the application context must
 * already exist then. After the framework builds its suggestion projection, the override rewrites
 * one column through reflection so each suggestion row shows a history icon from this app's
 * drawables.
 */
package com.norledex.connect.findus.providers;

import android.app.SearchManager;
import android.content.SearchRecentSuggestionsProvider;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.connect.R;
import com.norledex.tools.system.Log;

import java.lang.reflect.Field;

public class BranchLocatorSearchSuggestionProvider extends SearchRecentSuggestionsProvider
{
    public final static String AUTHORITY = BANKING.getApplicationContext().getResources().getString( R.string.search_provider_authority_branch_locator );
    public final static int    MODE      = DATABASE_MODE_QUERIES;

    public BranchLocatorSearchSuggestionProvider()
    {
        super();

        // SearchRecentSuggestionsProvider expects setupSuggestions to be called from the
        // constructor, with the same authority and mode that the search configuration uses.
        setupSuggestions( AUTHORITY, MODE );
    }

    @Override
    public void setupSuggestions( String authority, int mode )
    {
        super.setupSuggestions( authority, mode );

        try
        {
            // replace the default icon column of the suggestion projection with the history icon
            Field mSuggestionProjectionField = SearchRecentSuggestionsProvider.class.getDeclaredField( "mSuggestionProjection" );
            mSuggestionProjectionField.setAccessible( true );
            String[] mSuggestionProjection = (String[]) mSuggestionProjectionField.get( this );

            // The value is a quoted SQL literal, so every row gets the same android.resource URI,
            // built from the package name and the drawable's numeric id and aliased to the first
            // icon column.
            mSuggestionProjection[1] = "'android.resource://" + BANKING.getApplicationContext().getPackageName() + "/" + R.drawable.ic_history + "' AS " + SearchManager.SUGGEST_COLUMN_ICON_1;

            mSuggestionProjectionField.setAccessible( false );
        }
        catch ( NoSuchFieldException | IllegalAccessException e )
        {
            // If the private field is missing or inaccessible, the error is logged and the default
            // projection stays in effect.
            Log.e( this, e );
        }
    }
}
