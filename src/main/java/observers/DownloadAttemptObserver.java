package observers;

import androidx.lifecycle.Observer;

import com.norledex.stories.R;
import com.norledex.stories.activities.StoriesActivity;
import com.norledex.stories.fragments.StorySlideFragment;

/**
 * Download-attempt observer of the stories screen. Kind 0 counts preview images and kind 1
 * category images: once every story's image has been tried, that set is ready and the landing page
 * is shown when both are. Kind 2 counts the current story's slide images: once every slide has been
 * tried, the story opens, or the error page shows when a slide did not arrive.
 */
public final class DownloadAttemptObserver implements Observer<Integer> {
    public final StoriesActivity activity;
    public final int kind;

    public DownloadAttemptObserver(StoriesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer attempts) {
        if (attempts == null) {
            return;
        }
        switch (kind) {
            case 0:
                if (activity.hasStories() && attempts == activity.getStoriesViewModel().getStoriesSize()) {
                    activity.getStoriesViewModel().setPreviewImagesReady(true);
                    activity.showLandingFragment();
                }
                break;
            case 1:
                if (activity.hasStories() && attempts == activity.getStoriesViewModel().getStoriesSize()) {
                    activity.getStoriesViewModel().setCategoryImagesReady(true);
                    activity.showLandingFragment();
                }
                break;
            case 2:
                int slideCount = activity.getSlideCount();
                if (slideCount > 0 && attempts == slideCount) {
                    if (activity.getDownloadedSlideCount() == slideCount) {
                        activity.getBasePanelManipulator().showEmbedded(
                                R.id.stories_activity_container, StorySlideFragment.class, true);
                        activity.getBasePanelManipulator().fragmentManager.executePendingTransactions();
                    } else {
                        activity.showErrorFragment(true);
                    }
                }
                break;
            default:
                break;
        }
    }
}
