/*
 * Drives which find-us panel is visible in response to the filter tab, the two-button panel bar
 * and the back key. The fragment changes go to a FindUsPanelStateHelper set through setHelper.
 * Each state method also relabels the buttons, shows or hides the bar and the action bar
 * description, and reports the state to analytics. The left button alternates between list and
 * map. The right button always opens filters and reads "filtered" when the activity's filter has
 * any. The helper must be set before any show, click or back call, since those use it without a
 * check.
 */
package com.norledex.connect.findus.tools;

import android.view.View;
import android.widget.Button;

import com.norledex.connect.R;
import com.norledex.connect.findus.FindUsActivity;
import com.norledex.connect.integration.CONNECT;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.Utils;

public class FindUsPanelStateManipulator
    implements View.OnClickListener
{
    public final FindUsActivity     activity;
    public final Button             filterButton;
    public final ButtonBarComponent buttonBar;

    /**
     * Assigned only when the panel bar exists; every use is guarded by a buttonBar null check.
     */
    public Button  leftButton;
    public Button  rightButton;
    public FindUsPanelStateHelper helper;
    public View actionBarDescription;
    
    public FindUsPanelStateManipulator( FindUsActivity activity )
    {
        super();
        this.activity = activity;

        // The filter tab and the panel bar are both optional in the layout; whichever is missing
        // is skipped here and in every later update.
        filterButton = (Button) activity.findViewById( R.id.tab_filter );
        if ( filterButton != null )
        {
            filterButton.setOnClickListener( this );
        }

        buttonBar = (ButtonBarComponent) activity.findViewById( R.id.panel_bar );
        if ( buttonBar != null)
        {
            actionBarDescription = activity.findViewById(R.id.actionbar_description);
            leftButton = (Button) buttonBar.getLeftButtonView();
            leftButton.setOnClickListener( this );
            leftButton.setText( R.string.findus_branch_button_view_list );
            // Each tag holds the string resource id of the state the button leads to, which
            // onClick reads back to decide what to show.
            leftButton.setTag( R.string.findus_branch_button_view_list );

            rightButton = (Button) buttonBar.getRightButtonView();
            rightButton.setOnClickListener( this );
            rightButton.setText( activity.getFilter().hasFilters() ? R.string.findus_branch_button_filtered :
                                     R.string.findus_branch_button_filter );
            rightButton.setTag( R.string.findus_branch_button_filter );
        }
    }

    public FindUsPanelStateHelper getHelper()
    {
        return helper;
    }
    
    /**
     * Returns true only when the key was fully handled. On a phone layout, any open side panel
     * returns to the map and the key is consumed. On other layouts, an open filter panel returns
     * to the branch list, but false is still returned.
     */
    public boolean onBackPressed()
    {
        if ( DisplayUtils.isPhoneLayout( activity ) )
        {
            if ( helper.getSideAFragment().isVisible() ||
                 helper.getSideBFragment().isVisible())
            {
                showMap();
                return true;
            }
        }
        else
        {
            if ( helper.getSideBFragment().isVisible())
            {
                showBranches();
            }
        }
        
        return false;
    }

    @Override
    public void onClick( View v )
    {
        // The filter tab toggles between filters and the branch list, depending on whether the
        // filter panel is visible at that moment.
        int id = v.getId();

        if (id == R.id.tab_filter)
        {
            if ( helper.getSideBFragment().isVisible() )
            {
                showBranches();
            }
            else
            {
                showFilters();
            }
        }
        else if ( id == R.id.positive || id == R.id.negative )
        {
            // the button tag holds the string resource describing the target state
            int state = (Integer) v.getTag();
            // The right button is always tagged with the filter state; the left one carries list
            // or map, depending on the last state shown.
            if ( state == R.string.findus_branch_button_view_list )
            {
                showBranches();
            }
            else if ( state == R.string.findus_branch_button_filter )
            {
                showFilters();
            }
            else if ( state == R.string.findus_branch_button_view_map )
            {
                showMap();
            }
        }
    }

    public void setHelper( FindUsPanelStateHelper helper )
    {
        this.helper = helper;
    }    

    /**
     * Shows the branch list in side A and flips the left button so the next tap goes back to the
     * map.
     */
    public void showBranches()
    {
        if ( filterButton != null )
        {
            filterButton.setText( activity.getFilter().hasFilters() ? R.string.findus_branch_button_filtered :
                                      R.string.findus_branch_button_filter );
        }
        if ( buttonBar != null)
        {
            leftButton.setText( R.string.findus_branch_button_view_map );
            leftButton.setTag( R.string.findus_branch_button_view_map );

            rightButton.setText( activity.getFilter().hasFilters() ? R.string.findus_branch_button_filtered :
                                     R.string.findus_branch_button_filter );
            rightButton.setTag( R.string.findus_branch_button_filter );

        }

        if ( actionBarDescription != null)
        {
            actionBarDescription.setVisibility(View.VISIBLE);
        }
        if ( buttonBar != null)
        {
            buttonBar.setVisibility(View.VISIBLE);
        }
        helper.showSideA();
        CONNECT.getTracking().getFindUsAnalytics().trackFindUsListState();
    }

    /**
     * Hides the panel bar and action bar description while filters are open, and notifies the
     * activity only after the helper has switched panels.
     */
    public void showFilters()
    {
        if ( filterButton != null )
        {
            filterButton.setText( R.string.findus_filter_button_close );
        }
        if ( actionBarDescription != null)
        {
            actionBarDescription.setVisibility(View.GONE);
        }
        if ( buttonBar != null)
        {
            buttonBar.setVisibility(View.GONE);
        }

        helper.showSideB();
        if ( activity != null )
        {
            activity.onFilterFragmentShown();
        }
        CONNECT.getTracking().getFindUsAnalytics().trackFindUsBranchFilterState();
    }

    /**
     * Shows the main map panel and flips the left button back to opening the list.
     */
    public void showMap()
    {
        helper.showMain();

        if ( buttonBar != null)
        {
            leftButton.setText( R.string.findus_branch_button_view_list );
            leftButton.setTag( R.string.findus_branch_button_view_list );

            rightButton.setText( activity.getFilter().hasFilters() ? R.string.findus_branch_button_filtered :
                                     R.string.findus_branch_button_filter );
            rightButton.setTag( R.string.findus_branch_button_filter );
        }

        if ( actionBarDescription != null)
        {
            actionBarDescription.setVisibility(View.VISIBLE);
        }

        if ( buttonBar != null)
        {
            buttonBar.setVisibility(View.VISIBLE);
        }
        CONNECT.getTracking().getFindUsAnalytics().trackFindUsMapState();
    }

    /**
     * Phones start on the map; other devices start on the branch list.
     */
    public void showStart()
    {
        if( Utils.isPhone( activity ) )
        {
            showMap();
        }
        else
        {
            showBranches();
        }
    }        
}
