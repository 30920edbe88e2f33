package navigation;

import android.view.View;

import com.norledex.framework.activities.FrameworkActivity;

/**
 * Up arrow of a toolbar that a fragment made the action bar (kind 1): goes back in the activity.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final FrameworkActivity activity;
    public final int kind;

    public NavigateUpClickListener(FrameworkActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackNavigate(view);
    }
}
