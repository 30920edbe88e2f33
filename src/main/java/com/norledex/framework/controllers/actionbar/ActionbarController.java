/*
 * Contract for objects that set up and serve an activity's action bar. It covers initialisation,
 * home-button handling, the title view, the overflow menu and a notification badge, plus a
 * Listener for callbacks the activity answers.
 */
package com.norledex.framework.controllers.actionbar;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public interface ActionbarController<Activity extends AppCompatActivity> {

    void initActionBar(Activity activity);

    boolean onHomeButtonPressed(Activity activity);

    TextView getTitleView();
    boolean initMoreMenu(MenuInflater inflater, Menu menu);
    void setNotificationBadgeCount(boolean visible, String count, String description);

    interface Listener {

        void onBackNavigate(View view);
        void onMenuItemClicked(MenuItem item);
        void setupMastheadSpinner(Spinner spinner);

    }

}
