package listeners;

import android.view.View;

import com.norledex.framework.activities.FrameworkActivity;

/**
 * Click listener of the action bar's navigation image (kind 0): with a drawer it opens or closes
 * the drawer, otherwise it navigates back.
 */
public final class NavigateUpClickListener implements View.OnClickListener {

    public final int kind;
    public final FrameworkActivity activity;

    public NavigateUpClickListener(FrameworkActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity.hasDrawer() && activity.getDrawerController() != null) {
            activity.getDrawerController().togglePanel();
        } else {
            activity.onBackNavigate(view);
        }
    }
}
