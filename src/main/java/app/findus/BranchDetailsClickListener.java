/*
 * Handles two kinds of clicks on the branch details screen, picked by the clickType given at
 * construction: 0 runs the fragment's system-back handling, and any other value opens a Google
 * Maps directions link to the branch. The listener reads and writes the fragment's fields
 * directly, refreshing its stored current location before it builds the link and logging a
 * directions analytics event afterwards.
 */
package app.findus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norledex.connect.findus.fragments.BranchDetailsFragment;

public final class BranchDetailsClickListener implements View.OnClickListener {

    public final int clickType;
    public final BranchDetailsFragment fragment;

    public BranchDetailsClickListener(BranchDetailsFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                fragment.onSystemBackKeyPressed();
                break;
            default:
                // With no listener, whatever location the fragment already holds is reused, which
                // may be null.
                if (fragment.listener != null) {
                    fragment.currentLocation = fragment.listener.getCurrentLocation();
                }

                String daddrString = "http://maps.google.com/maps?daddr=";
                String daddr = daddrString + fragment.branchLocation.getLocationLatitude() + "," + fragment.branchLocation.getLocationLongitude();

                // The start point is appended only when a current location is known, e.g.
                // "...daddr=43.6,-79.4&saddr=43.7,-79.3"; otherwise the map gets only the
                // destination.
                if (fragment.currentLocation != null) {
                    daddr += "&saddr=" + fragment.currentLocation.getLatitude() + "," + fragment.currentLocation.getLongitude();
                }
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(daddr)));
                BranchDetailsFragment.getAnalytics().trackFindUsDirectionAction();
                break;
        }
    }
}
