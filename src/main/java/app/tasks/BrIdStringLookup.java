package app.tasks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.controllers.dfa.BaseDFAInterface;

/**
 * Host of a dialog fragment activity shown as a dialog (BaseDFALauncher.showDialog): header button
 * intents start from the activity that shows the dialog, and announcements read the view's content
 * description. In dialog mode the activity keeps its own content view.
 */
public final class BrIdStringLookup implements BaseDFAInterface {
    public final FragmentActivity activity;
    public final int id;

    public BrIdStringLookup(FragmentActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onSetContentView() {
    }

    @Override
    public void setContentView(int layoutId) {
        activity.setContentView(layoutId);
    }

    @Override
    public void launchDFAIntent(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void makeAccessibilityAnnouncement(View view) {
        if (view != null && view.getContentDescription() != null) {
            view.announceForAccessibility(view.getContentDescription());
        }
    }
}
