package tabanimation;

import android.view.View;

import java.util.AbstractMap;

/**
 * Second half of an animated tab change in SystemTabController: shows the selected tab's view and
 * removes the view of the tab left behind (kept INVISIBLE until now) from the layout.
 */
public final class TabVisibilityRunnable implements Runnable {
    public final View nextView;
    public final AbstractMap.SimpleEntry previousEntry;

    public TabVisibilityRunnable(View nextView, AbstractMap.SimpleEntry previousEntry) {
        this.nextView = nextView;
        this.previousEntry = previousEntry;
    }

    @Override
    public void run() {
        // The previous entry is null on the first selection.
        if (previousEntry != null && previousEntry.getValue() != nextView) {
            ((View) previousEntry.getValue()).setVisibility(View.GONE);
        }
        nextView.setVisibility(View.VISIBLE);
    }
}
