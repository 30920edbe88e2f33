/*
 * Bare framework activity with a default configuration, no content layout (id 0) and empty content
 * and toolbar setup.
 */
package com.norledex.android.mobi.banking.main.activities;

import app.shared.framework.activities.config.ActivityConfig;
import app.shared.framework.activities.config.DefaultActivityConfig;

import com.norledex.framework.activities.FrameworkActivity;

/**
 * Simple activity class.
 */
public class SimpleActivity extends FrameworkActivity {

    /**
     * {@inheritDoc}
     */
    @Override
    public void setupContent() {}

    /**
     * {@inheritDoc}
     */
    @Override
    public ActivityConfig createActivityConfig() {
        return new DefaultActivityConfig();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean requiresSession() {
        // Returning false lets this activity open without a signed-in session.
        return false;
    }

    @Override
    public void setupToolbar() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getContentLayoutId() {
        return 0;
    }
}
