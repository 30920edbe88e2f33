/*
 * Analytics contract for the find-us feature, with no implementation in this file. The methods
 * ending in State mark a screen being shown, and those ending in Action mark a user action. The
 * parameterised ones carry a branch id, the search keywords or the value that was called.
 */
package com.norledex.connect.findus.analytics;

/**
 * One hook per find-us screen state and user action, so implementations can report each
 * separately.
 */
public interface FindUsAnalytics {
    void trackFindUsAddAdvisorAction();

    void trackFindUsAddBranchAction();

    void trackFindUsBookMeetingAction();

    void trackFindUsBranchFilterState();

    void trackFindUsBranchFilteredAction();

    void trackFindUsBranchSearchAction(String branchKeywords);

    void trackFindUsCallAction(String call);

    void trackFindUsContactState(String branchID);

    void trackFindUsDirectionAction();

    void trackFindUsEmailAction();

    void trackFindUsFeatureState(String branchID);

    void trackFindUsListState();

    void trackFindUsLocationServiceState();

    void trackFindUsLocationSettingsAction();

    void trackFindUsMapState();
}
