/*
 * Gathers analytics context data in three shared maps and hands it to an AnalyticsTracker, then
 * empties all three maps after each send. Callers fill trackStateMap or trackActionMap through the
 * addTo methods and may add first-wins entries to injectionInteractionMap, which trackState() or
 * trackAction(String) merges into the map it sends. trackState() builds the page name from four
 * keys, sends it, and records the page, form name and form step, which shouldTrackState then uses
 * to skip a repeat of the same step on the same page. The two-argument trackState and trackAction
 * pass their arguments straight to the tracker and leave the maps untouched.
 */
package com.norledex.analytics;

import com.norledex.analytics.constants.AnalyticsTrackingManagerKeys;
import com.norledex.tools.basic.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class BaseAnalyticsTrackingManager {

    /**
     * These are raw HashMaps, so get returns Object and trackAction casts it to String; a
     * non-String value stored under the interaction or advertising key would throw
     * ClassCastException.
     */
    public HashMap trackStateMap;
    public HashMap trackActionMap;

    public final AnalyticsTracker analyticsTracker;
    public final HashMap injectionInteractionMap;
    public String state;
    public String previousPageName;
    public String currentFormName;
    public String previousFormName;
    public int currentFormStepNumber;
    public int previousFormStepNumber;

    public BaseAnalyticsTrackingManager(AnalyticsTracker analyticsTracker) {
        this.trackStateMap = new HashMap<String, String>();
        this.trackActionMap = new HashMap<String, String>();
        this.injectionInteractionMap = new HashMap<String, String>();
        this.analyticsTracker = analyticsTracker;
        this.currentFormStepNumber = 0;
        this.previousFormStepNumber = 0;
        this.currentFormName = null;
        this.previousFormName = null;
    }

    public void trackState(String state, Map<String, String> aContextData) {
        analyticsTracker.trackState(state, aContextData);
    }

    public void trackAction(String interactionName, Map<String, String> contextData) {
        analyticsTracker.trackAction(interactionName, contextData);
    }

    public void addToTrackStateMap(String key, String value) {
        trackStateMap.put(key, value);
    }

    public void addToTrackStateMap(Map<String, String> map) {
        trackStateMap.putAll(map);
    }

    public void addToTrackActionMap(String key, String value) {
        trackActionMap.put(key, value);
    }

    public void addToTrackActionMap(Map<String, String> map) {
        trackActionMap.putAll(map);
    }

    /**
     * Keeps only the first value given for a key; later calls with the same key are ignored until
     * a send clears the map.
     */
    public void addToInjectionInteractionMap(String key, String value) {
        if (!injectionInteractionMap.containsKey(key)) {
            injectionInteractionMap.put(key, value);
        }
    }

    public void trackAction(String previousState) {
        addToTrackActionMap(injectionInteractionMap);
        // Injection entries are merged first, so a PAGE_PREVIOUS_PAGE_KEY entry from the injection
        // map is overwritten by previousState.
        addToTrackActionMap(AnalyticsTrackingManagerKeys.PAGE_PREVIOUS_PAGE_KEY, previousState);

        // The transaction id is copied over from the state map because only the action map is
        // sent.
        Object transactionId = trackStateMap.get(AnalyticsTrackingManagerKeys.TRANSACTION_ID_KEY);
        if (transactionId != null) {
            addToTrackActionMap(AnalyticsTrackingManagerKeys.TRANSACTION_ID_KEY, transactionId.toString());
        }

        String interactionName = (String) trackStateMap.get(AnalyticsTrackingManagerKeys.INTERACTION_NAME_KEY);
        String advertisingName = (String) trackActionMap.get(AnalyticsTrackingManagerKeys.ADVERTISING_BASE_KEY);

        // The action name comes from the state map's interaction name first, then the advertising
        // name, then any interaction name already in the action map, and last the literal
        // "action"; e.g. with "login" in the state map, the sent map also gets the
        // site-interaction flag "true", and the action is "login" even when an advertising name is
        // set.
        if (StringUtils.isNotEmpty(interactionName)) {
            addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_SITE_INTERACTION_KEY, Boolean.toString(true));
            addToTrackActionMap(AnalyticsTrackingManagerKeys.INTERACTION_NAME_KEY, interactionName);
            analyticsTracker.trackAction(interactionName, trackActionMap);
        } else if (StringUtils.isNotEmpty(advertisingName)) {
            analyticsTracker.trackAction(advertisingName, trackActionMap);
        } else {
            String action = (String) trackActionMap.get(AnalyticsTrackingManagerKeys.INTERACTION_NAME_KEY);
            if (StringUtils.isEmpty(action)) {
                action = "action";
            }
            analyticsTracker.trackAction(action, trackActionMap);
        }

        // All three maps are cleared even though the state map was not sent, so state data
        // gathered before this action is dropped.
        trackStateMap.clear();
        trackActionMap.clear();
        injectionInteractionMap.clear();
    }

    /**
     * The previous page is added before the injection entries, so an injection entry under the
     * same key replaces it; the page name joins brand, site, hierarchy and page name with ">",
     * e.g. "b>s>h>p".
     */
    public void trackState() {
        if (StringUtils.isNotEmpty(previousPageName)) {
            addToTrackStateMap(AnalyticsTrackingManagerKeys.PAGE_PREVIOUS_PAGE_KEY, previousPageName);
        }

        addToTrackStateMap(injectionInteractionMap);
        state = getPageNameFromMap(trackStateMap);
        analyticsTracker.trackState(state, trackStateMap);

        // previousPageName is updated only after the send, so each sent map names the page shown
        // before this one.
        previousPageName = state;
        // A step of 0 leaves the stored previous step as it was, so 0 works as "no step".
        if (currentFormStepNumber != 0 && getPreviousFormStepNumber() != currentFormStepNumber) {
            setPreviousFormStepNumber(currentFormStepNumber);
        }

        if (StringUtils.isNotEmpty(currentFormName) && !currentFormName.equals(getPreviousFormName())) {
            setPreviousFormName(currentFormName);
        }

        trackStateMap.clear();
        trackActionMap.clear();
        injectionInteractionMap.clear();
    }

    public void setCurrentFormName(String currentFormName) {
        this.currentFormName = currentFormName;
    }

    public void setCurrentFormStepNumber(int currentFormStepNumber) {
        this.currentFormStepNumber = currentFormStepNumber;
    }

    public String getState() {
        return state;
    }

    public String getPreviousPageName() {
        return previousPageName;
    }

    public void setPreviousPageName(String previousPageName) {
        this.previousPageName = previousPageName;
    }

    public int getPreviousFormStepNumber() {
        return previousFormStepNumber;
    }

    public void setPreviousFormStepNumber(int previousFormStepNumber) {
        this.previousFormStepNumber = previousFormStepNumber;
    }

    /**
     * Returns "" in place of null or empty, so callers can call equals on the result even though
     * setPreviousFormName may store null.
     */
    public String getPreviousFormName() {
        if (StringUtils.isNotEmpty(previousFormName)) {
            return previousFormName;
        } else {
            return "";
        }
    }

    public void setPreviousFormName(String previousFormName) {
        this.previousFormName = previousFormName;
    }

    // A repeat of the same form step on the same page is not tracked again; the current form is then reset.
    public boolean shouldTrackState(String state) {
        boolean canTrackState = true;
        // E.g. after trackState sent "b>s>h>p" with form "f" at step 2, a call with "b>s>h>p"
        // while the current form is still "f" at step 2 returns false and resets the step to 0 and
        // the name to ""; a different state returns true and changes nothing.
        if (getPreviousFormStepNumber() == currentFormStepNumber
                && getPreviousFormStepNumber() != 0
                && StringUtils.isNotEmpty(getPreviousFormName())
                && getPreviousFormName().equals(currentFormName)) {
            if (StringUtils.isNotEmpty(previousPageName) && previousPageName.equals(state)) {
                canTrackState = false;
                setCurrentFormStepNumber(0);
                setCurrentFormName("");
            }
        }
        return canTrackState;
    }

    public String getPageNameFromMap(Map<String, String> map) {
        return StringUtils.join(
                ">",
                map.get(AnalyticsTrackingManagerKeys.SITE_BRAND_KEY),
                map.get(AnalyticsTrackingManagerKeys.SITE_NAME_KEY),
                map.get(AnalyticsTrackingManagerKeys.PAGE_HIERARCHY_KEY),
                map.get(AnalyticsTrackingManagerKeys.PAGE_NAME_KEY)
        );
    }

    /**
     * Points both maps at the one given map, so an entry added through either appears in both and
     * a clear after a send empties it.
     */
    public void utilizeMockMap(HashMap<String, String> map) {
        trackStateMap = map;
        trackActionMap = map;
    }
}
