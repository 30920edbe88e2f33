/*
 * Wraps a search input row around a CustomSearchView that setupView looks up in the inflated
 * layout. Callers run setup with the hosting activity to attach its searchable configuration, hint
 * and keyboard search icon. They may later call setSearchViewListener, which detaches that
 * configuration so the custom listener handles input. The two query setters turn a tapped
 * suggestion view into the text "locality, admin district": one only fills the box and the other
 * also submits it.
 */
package com.norledex.connect.findus.holders;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.connect.R;
import com.norledex.ebanking.models.BranchLocationCandidate;
import com.norledex.framework.ui.views.CustomSearchView;
import com.norledex.framework.ui.views.CustomSearchViewListener;
import com.norledex.framework.viewholders.BaseViewHolder;

public class SearchInputViewHolder extends BaseViewHolder
{
    /**
     * Null until setupView runs; clearSearchViewFocus checks for that, while the other methods
     * assume the view is already bound.
     */
    public CustomSearchView searchView;

    public SearchInputViewHolder( ViewGroup parent, int layout )
    {
        super( parent, layout );
    }

    public SearchInputViewHolder( View view )
    {
        super( view );
    }

    public void clearSearchViewFocus()
    {
        if ( searchView != null )
        {
            searchView.clearFocus();
        }
    }

    public CustomSearchView getSearchView()
    {
        return searchView;
    }

    public boolean isFocused()
    {
        return searchView.isFocused();
    }

    /**
     * Nothing is bound per item; the row keeps whatever state its search view already holds.
     */
    @Override
    public void onBind( Object item )
    {

    }

    public void setSearchViewListener( CustomSearchViewListener searchViewListener )
    {
        // detach the searchable info before the listener takes over
        searchView.setSearchableInfo( null );
        searchView.invalidate();
        searchView.setSearchViewListener( searchViewListener );
    }

    public void setSearchViewQuery( View v )
    {
        // The tapped view must carry a BranchLocationCandidate as its tag, otherwise this cast
        // throws ClassCastException.
        BranchLocationCandidate candidate = (BranchLocationCandidate) v.getTag();

        // For a candidate with locality "Springfield" and admin district "IL" the query becomes
        // "Springfield, IL".
        String query = candidate.getLocality() + ", " + candidate.getAdminDistrict();

        // Passing false puts the text in the box without submitting it, so the user can still edit
        // before searching.
        searchView.setQuery( query, false );
    }

    public void setSearchViewQueryAndSubmit( View v )
    {
        BranchLocationCandidate candidate = (BranchLocationCandidate) v.getTag();

        String query = candidate.getLocality() + ", " + candidate.getAdminDistrict();

        // Passing true submits at once, to whatever submit handling the search view has at that
        // moment.
        searchView.setQuery( query, true );
    }

    public void setup( Activity activity )
    {
        SearchManager searchManager = (SearchManager) activity.getSystemService( Context.SEARCH_SERVICE );
        // The searchable configuration is looked up for this activity's own component, so the
        // activity must be declared searchable to get a non-null result.
        SearchableInfo searchableInfo = searchManager.getSearchableInfo( activity.getComponentName() );

        searchView.setSearchableInfo( searchableInfo );
        searchView.setQueryHint( getResources().getString( R.string.findus_branch_search_hint_query ) );
        // Query refinement lets a suggestion be copied into the box for editing instead of only
        // being submitted.
        searchView.setQueryRefinementEnabled( true );

        searchView.useKeyboardSearchIcon();
    }

    @Override
    public void setupView(View view)
    {
        searchView = view.findViewById( R.id.branch_locator_search );
    }
}
