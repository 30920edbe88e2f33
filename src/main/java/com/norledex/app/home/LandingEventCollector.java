/*
 * Handles landing view model events collected from a flow. LaunchLiveChat and LaunchChatBot each
 * start the activity's side panel drawer intent for the matching drawer type, and the chatbot path
 * first records a home screen analytics action. Any other event is ignored, and emit returns Unit
 * without suspending.
 */
package com.norledex.app.home;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.home.ui.LandingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LandingEventCollector implements FlowCollector {

    public final LandingActivity activity;

    public LandingEventCollector(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final LandingViewModel.LandingEvents landingEvents = (LandingViewModel.LandingEvents) o;
        if (landingEvents instanceof LandingViewModel.LandingEvents.LaunchLiveChat) {
            this.activity.startActivity(this.activity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.ENTERPRISE_LIVECHAT));
        }
        else if (landingEvents instanceof LandingViewModel.LandingEvents.LaunchChatBot){
            // Tracking comes before startActivity, so the action is already recorded by the time
            // the launch is attempted.
            this.activity.homePageAnalyticsTracking.trackHomeScreenItemsAction("olb:chatbot:floating");
            this.activity.startActivity(this.activity.getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.CHATBOT));
        }
        return Unit.INSTANCE;
    }
}
