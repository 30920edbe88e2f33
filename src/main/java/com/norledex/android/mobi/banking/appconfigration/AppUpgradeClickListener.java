/*
 * Maps a click to one of five outcomes, chosen by an integer code fixed at construction and
 * applied to the held activity: store only, finish only, store then finish, a VIEW intent for a
 * fixed URL, or a back press followed by alert dismissal.
 */
package com.norledex.android.mobi.banking.appconfigration;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.fragments.alert.AlertFragmentFactory;

public final class AppUpgradeClickListener implements View.OnClickListener
{
    public final int action;
    public final FragmentActivity activity;
    
    /**
     * Codes are not range-checked, so any value outside 0 to 3, such as -1 or 7, takes the default
     * branch.
     */
    public AppUpgradeClickListener(final FragmentActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                AppUpgradeHelpers.openAppStore(this.activity);
                return;
            case 1:
                this.activity.finish();
                return;
            case 2: {
                final Activity activity = this.activity;
                AppUpgradeHelpers.openAppStore(activity);
                activity.finish();
                return;
            }
            case 3: {
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.bank.example"));
                // NEW_TASK with CLEAR_TASK starts the viewer in a fresh task and clears any
                // activities already in that task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                final FragmentActivity activity = this.activity;
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                final FragmentActivity activity2 = this.activity;
                activity2.onBackPressed();
                // Dismissal targets the fragment tag "BothCardsAdded" and runs after the back
                // press.
                AlertFragmentFactory.dismissPreviousMessage(activity2.getSupportFragmentManager(), "BothCardsAdded");
                return;
            }
        }
    }
}
