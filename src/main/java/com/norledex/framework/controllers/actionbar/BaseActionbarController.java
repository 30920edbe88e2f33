/*
 * Basic action bar setup for a FrameworkActivity: it looks up the R.id.actionbar Toolbar and, if
 * that is present, wires the navigation image, the title (or the logo when the title is empty) and
 * the masthead spinner. The menu, badge and home-button methods do nothing, and the boolean ones
 * return false.
 */
package com.norledex.framework.controllers.actionbar;

import listeners.NavigateUpClickListener;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.norledex.framework.R;
import com.norledex.framework.activities.FrameworkActivity;

@Deprecated
public class BaseActionbarController implements ActionbarController<FrameworkActivity> {

    public TextView titleView;

    @Override
    public void initActionBar(FrameworkActivity activity) {
        final Toolbar toolbar = (Toolbar) activity.findViewById(R.id.actionbar);
        // When the layout has no R.id.actionbar toolbar, everything below is skipped and titleView
        // stays null.
        if(toolbar != null) {
            // Set a custom actionbar if the drawer isn't available
            if (!activity.hasDrawer()) {
                activity.setSupportActionBar(toolbar);
            }

            final ImageView navigationLeftImage = (ImageView) activity.findViewById(R.id.navigation_btn);
            if (navigationLeftImage != null) {
                navigationLeftImage.setOnClickListener(new NavigateUpClickListener(activity, 0));
                // Without a drawer the image keeps its up-navigation listener but is hidden with
                // GONE.
                if (!activity.hasDrawer()) {
                    navigationLeftImage.setVisibility(View.GONE);
                }
            }

            titleView = (TextView) toolbar.findViewById(R.id.navigation_title);
            if (titleView != null) {

                final CharSequence title = activity.getTitle();
                // A null or empty title hides the title view and shows the logo instead; otherwise
                // the logo keeps whatever visibility the layout gives it.
                if (TextUtils.isEmpty(title)) {
                    titleView.setVisibility(View.GONE);
                    final View logo = toolbar.findViewById(R.id.navigation_logo);
                    if (logo != null) {
                        logo.setVisibility(View.VISIBLE);
                    }
                } else {
                    titleView.setText(title);
                }
            }

            final Spinner spinner = (Spinner) toolbar.findViewById(R.id.navigation_spinner);
            if (spinner != null) {
                activity.setupMastheadSpinner(spinner);
            }
        }
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public boolean initMoreMenu(MenuInflater inflater, Menu menu) {
        return false;
    }

    @Override
    public void setNotificationBadgeCount(boolean visible, String count, String contentDesc) {

    }

    @Override
    public boolean onHomeButtonPressed(FrameworkActivity activity) {
        // Always returns false, so home presses are never handled here.
        return false;
    }
}
