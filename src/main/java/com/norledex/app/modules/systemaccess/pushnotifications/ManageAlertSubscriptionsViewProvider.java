/*
 * Builds an information message from a title and body with a close button and shows it through the
 * panel state manipulator, either as a dialog or as a full panel depending on isMeAreaPush.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.provider.InfoFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.tools.PanelStateManipulator;

public class ManageAlertSubscriptionsViewProvider {

    public void showAlertSubscriptionInformation(PanelStateManipulator panelStateManipulator,
                                                  CharSequence title,
                                                 CharSequence body,
                                                  boolean isMeAreaPush) {
        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
                .addSecondaryTitle(title.toString())
                .addMessage(body.toString())
                .addButton(R.id.negative, R.string.systemaccess_push_notifications_alert_management_activate_help_button_close, 0);
        if (!isMeAreaPush) {
            //Add a back button when not shown as a dialog
            builder.addButton(R.id.navigation_back, R.string.accessibility_button_go_back, 0);
        }
        // The bundle is taken after every button is added, so both display paths receive the same
        // arguments.
        Bundle args = builder.setupButtons()
                .getArgs();
        if (isMeAreaPush) {
            // The fragment obtained from the manipulator receives the arguments before it is shown
            // as a dialog.
            DialogFragment fragment = panelStateManipulator.findOrCreateFragment(InfoFragment.class);
            fragment.setArguments(args);
            panelStateManipulator.showDialog(fragment, null, true);
        } else {
            // Panel mode passes the class and arguments, leaving fragment creation to the
            // manipulator.
            panelStateManipulator.show(InfoFragment.class, args);
        }
    }
}
