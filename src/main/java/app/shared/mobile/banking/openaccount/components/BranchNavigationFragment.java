package app.shared.mobile.banking.openaccount.components;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.connect.R;
import com.norledex.connect.findus.fragments.BranchDetailsFragment;
import com.norledex.tools.basic.Utils;

/**
 * Branch details for account opening: the right button picks the shown branch and hands it to the
 * host as the navigation result, under "SELECTED_BR_LOCATION".
 */
public class BranchNavigationFragment extends BranchDetailsFragment {

    public interface Listener {
        void onNavigationResult(Intent data);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The button is set before the base class draws the toolbar.
        setRightButtonLabel(R.string.button_continue);
        setRightButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("SELECTED_BR_LOCATION", branchLocation);
                Utils.findAssignableParentListener(BranchNavigationFragment.this, Listener.class).onNavigationResult(data);
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int toolbarLocation() {
        return TOOLBAR_LOCKED;
    }
}
