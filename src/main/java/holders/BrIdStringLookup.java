package holders;

import com.norledex.linkaccount.data.di.LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory;

/**
 * Holds the one shared instance of the linked-account analytics factory.
 */
public final class BrIdStringLookup {
    public static final LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory linkAccountAnalyticsTrackingFactory =
            new LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory();

    private BrIdStringLookup() {
    }
}
