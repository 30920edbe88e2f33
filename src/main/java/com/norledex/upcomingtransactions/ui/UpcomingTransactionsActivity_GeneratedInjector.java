package com.norledex.upcomingtransactions.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code! This class provides dependencies across
 * the Hilt component hierarchies.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = UpcomingTransactionsActivity.class
)
public interface UpcomingTransactionsActivity_GeneratedInjector {
    /**
     * Injects the injectable members of the given {@link UpcomingTransactionsActivity}.
     */
    @SuppressWarnings("unused")
    void injectUpcomingTransactionsActivity(UpcomingTransactionsActivity upcomingTransactionsActivity);
}
