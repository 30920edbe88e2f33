package com.norledex.framework.controllers.dfa;

import android.content.Intent;
import android.view.View;

public interface BaseDFAInterface {

    /**
     * Called when content view should be configured.
     */
    void onSetContentView();

    /**
     * This is called only when the activity args carry ARG_LAYOUT_ID.
     */
    void setContentView(int layoutId);

    /**
     * Called when a header button that has an intent is clicked.
     */
    void launchDFAIntent(Intent intent);

    /**
     * Should produce an announcement via an accessibility service; such as talkback (for android)
     * @param view - a view which should be used to request the announcement
     */
    void makeAccessibilityAnnouncement(View view);
}
