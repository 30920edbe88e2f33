/*
 * Reports message centre screen views and taps to the analytics pipeline inherited from
 * GlobalAnalyticsTrackingPackage. Each method reads a preset record from one
 * MessageCentreAnalyticsData built by AnalyticsDataFactory. It copies that record's interaction or
 * page data into the parent's map, then sends it with trackAction or trackState. The
 * close-injection method is the only one that passes true and calls no send method itself.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.MessageCentreAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.MessageCentreAnalyticsData;

public class MessageCentreAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements MessageCentreAnalytics {

    /**
     * Built once and never replaced, unlike the data in the account trackers, which is rebuilt on
     * reset. Values written into it, such as the details page name, stay until the next write.
     */
    public final MessageCentreAnalyticsData messageCentreAnalyticsData = AnalyticsDataFactory.createMessageCentreAnalyticsData();


    /**
     * Action methods share one pattern: stage the record's interaction data with false, then call
     * trackAction.
     */
    @Override
    public void trackDeleteMultipleMessageVerificationNoAction() {
        addInteractionDataToMap(messageCentreAnalyticsData.getActionDeleteMultipleMessagesVerificationNo().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackDeleteMultipleMessageVerificationYesAction() {
        addInteractionDataToMap(messageCentreAnalyticsData.getActionDeleteMultipleMessagesVerificationYes().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackDeleteSingleMessageVerificationNoAction() {
        addInteractionDataToMap(messageCentreAnalyticsData.getActionDeleteSingleMessageVerificationNo().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackDeleteSingleMessageVerificationYesAction() {
        addInteractionDataToMap(messageCentreAnalyticsData.getActionDeleteSingleMessageVerificationYes().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackLoadMoreMessagesAction() {
        addInteractionDataToMap(messageCentreAnalyticsData.getActionLoadMoreMessages().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * This is the only method here that passes true and skips trackAction, so it stages the
     * interaction without sending an action from this method.
     */
    @Override
    public void trackMessageCentreCloseInjection() {
        addInteractionDataToMap(messageCentreAnalyticsData.getInjectionCloseMessageCentre().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackMessageCentreEmptyListAction() {
        addInteractionDataToMap(messageCentreAnalyticsData.getActionEmptyMessageCentreList().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Screen views stage page data and use trackState, rather than interaction data and
     * trackAction.
     */
    @Override
    public void trackMessageCentreState() {
        addPageDataToMap(messageCentreAnalyticsData.getStateActivityFeed().getPage());
        trackState();
    }

    /**
     * The page name is rebuilt from the argument on every call and lowercased with the default
     * locale, so "Fraud Alert" gives "details>fraud alert". The name is set on the stored page
     * before it is copied, so the record keeps the last message name. A null messageName throws
     * NullPointerException before anything is tracked.
     */
    @Override
    public void trackMessageDetailsState(String messageName) {
        messageCentreAnalyticsData.getStateMessageDetails().getPage().setName("details>" + messageName.toLowerCase());
        addPageDataToMap(messageCentreAnalyticsData.getStateMessageDetails().getPage());
        trackState();
    }

    @Override
    public void trackMustReadMessageAction() {
        addInteractionDataToMap(messageCentreAnalyticsData.getActionMustReadFraudPreventionMessage().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackPullDownToRefreshAction() {
        addInteractionDataToMap(messageCentreAnalyticsData.getActionPullDownRefresh().getInteractionAnalyticsData(), false);
        trackAction();
    }


}
