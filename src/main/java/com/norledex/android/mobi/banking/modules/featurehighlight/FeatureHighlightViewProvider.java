package com.norledex.android.mobi.banking.modules.featurehighlight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightFragment;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightView;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;

import java.util.HashMap;
import java.util.List;

/**
 * Provides a integration so that we can detect if a {@link FeatureHighlight} is to be shown.
 */
public class FeatureHighlightViewProvider {

    /**
     * Seen counts per feature tag, as last loaded and updated in {@link #setFeatureHighlightDeviceSeen(String)}.
     */
    public HashMap<String, Integer> deviceSeenCounts;

    /**
     * Allows clients to preemptively suppress the showing of a {@link Callback callback-specified} {@link FeatureHighlight} if necessary.
     * @param callback the callback to invoke, may be null
     * @param highlight the current {@link FeatureHighlight} being inspected
     * @param featureTag the unique tag used to reference the current {@link FeatureHighlight} being inspected
     * @return true if the checks of {@link #shouldShowHighlight(FeatureHighlight, String)} pass and the callback
     * (when given) agrees; otherwise false.
     * @deprecated use {@link #shouldShowHighlight(FeatureHighlight, String)}
     */
    @Deprecated
    public boolean shouldShowHighlight(Callback callback, FeatureHighlight highlight, String featureTag) {
        // Each condition short-circuits, so the callback is asked only after the null, completed
        // and seen-limit checks have all passed.
        return (highlight != null
             && featureTag != null
                 // Not shown again once completed
             && !BANKING.getSessionInfo().getUserPreferences().getFeatureDiscoveriesCompleted().contains(highlight.getTag(featureTag))
                 // Remembered users, or others under 3 views on this device
             && (BANKING.getSessionInfo().isUserRemembered()
                 || !hasExceededSeenLimit(highlight.getTag(featureTag))
                )
             // Without a callback the checks above decide alone
            && (callback == null
             || callback.shouldShowHighlight(highlight)
            )
        );
    }

    /**
     * It is the responsibility of the client to actually show the {@link FeatureHighlight} when this returns true.
     * - Will return False if this {@link FeatureHighlight} or the tag is null.
     * - Will return False if this {@link FeatureHighlight} is already complete.
     * - Will return False if the current user is not remembered, and they have already seen this {@link FeatureHighlight} 3+ times.
     * - Will return True otherwise.
     * @param highlight the {@link FeatureHighlight} in question
     * @param featureTag the unique tag used to reference the current {@link FeatureHighlight} being inspected
     * @return true if the {@link FeatureHighlight} should be shown; otherwise false.
     */
    public boolean shouldShowHighlight(@Nullable FeatureHighlight highlight, @Nullable String featureTag) {
        // Remembered users skip the seen limit entirely, matching setFeatureHighlightDeviceSeen,
        // which never counts views for them.
        return highlight != null
            && featureTag != null
            && !BANKING.getSessionInfo().getUserPreferences().getFeatureDiscoveriesCompleted().contains(highlight.getTag(featureTag))
            && (BANKING.getSessionInfo().isUserRemembered()
                || !hasExceededSeenLimit(highlight.getTag(featureTag)));
    }

    /**
     * Used by both {@code shouldShowHighlight} methods.
     * @return true if this Feature Highlight has already been seen 3+ times on this device;
     * otherwise false.
     * */
    public final boolean hasExceededSeenLimit(String featureTag) {

        // Reads the same preference key that setFeatureHighlightDeviceSeen writes, so both type
        // tokens must describe the same map type.
        HashMap<String, Integer> seenCounts = (HashMap<String, Integer>) getPreferences()
                .getObject("pref_feature_highlight", (new FeatureHighlightCountsTypeToken()).getType());

        // With no counts stored yet, no highlight has reached the limit.
        if(seenCounts == null) {
            return false;
        }

        Integer count = seenCounts.get(featureTag);
        // The limit is 3 views: counts 0 to 2 still allow showing, 3 and above block it.
        if(count != null && count >= 3) {
            return true;
        }

        return false;
    }

    /**
     * Gets the reference to the application's shared prefs
     * @return the reference to the application's shared prefs
     */
    public Preferences getPreferences() {
        return BANKING.getUtilities().getPreferenceManager();
    }

    /**
     * Sets the {@link FeatureHighlight} referenced by featureTag-{@link FeatureHighlight#getTag(String)} as being complete.
     * This should be executed at the point in time when the current {@link FeatureHighlight} has been dismissed
     * and should no longer appear again for the current user.
     * @param featureTag the tag that references a given {@link FeatureHighlight}
     */
    public void setFeatureHighlightComplete(String featureTag) {
        List<String> featureHighlightCompleted = BANKING.getSessionInfo().getUserPreferences().getFeatureDiscoveriesCompleted();
        // Adds to the list returned by the user preferences and then sets it back, so a duplicate
        // tag is added again if this is called twice.
        featureHighlightCompleted.add(featureTag);

        // Completing a highlight also counts as one more view on this device.
        setFeatureHighlightDeviceSeen(featureTag);

        BANKING.getSessionInfo().getUserPreferences().setFeatureDiscoveriesCompleted(featureHighlightCompleted);
        // The completed list is only persisted by this save; setting it alone leaves the change in
        // the session.
        BANKING.getSessionInfo().saveUserPreferences();
    }

    /**
     * Adds to the seen count of a given Feature Highlight in the device shared prefs.
     * */
    public void setFeatureHighlightDeviceSeen(String featureTag) {
        // Don't set device seen count for remembered users.
        if (BANKING.getSessionInfo().isUserRemembered()) {
            return;
        }

        // Reloads from prefs on each call instead of trusting the field, so views recorded
        // elsewhere are not lost.
        deviceSeenCounts = (HashMap<String, Integer>) getPreferences()
                .getObject("pref_feature_highlight", (new FeatureHighlightViewProviderTypeToken()).getType());

        if (deviceSeenCounts == null) {
            deviceSeenCounts = new HashMap<>();
        }

        // First view stores 1; a stored 2 becomes 3, which then trips hasExceededSeenLimit.
        Integer count = deviceSeenCounts.get(featureTag);
        if(count == null) {
            deviceSeenCounts.put(featureTag, 1);
        } else {
            deviceSeenCounts.put(featureTag, (count + 1));
        }

        getPreferences().setObject("pref_feature_highlight", deviceSeenCounts);
    }

    /**
     * Commits the {@link FeatureHighlight} referenced by featureTag-{@link FeatureHighlight#getTag(String)} as a
     * {@link DialogFragment} to the {@link FragmentManager} provided for display.
     * @param fragmentManager the fragment manager to use
     * @param featureHighlightView the view passed on to the {@link FeatureHighlightFragment}
     * @param featureHighlight the {@link FeatureHighlight} to show as a {@link DialogFragment} on screen
     * @param featureTag the tag used to query the {@link FeatureHighlight} for the String parameter in {@link FeatureHighlight#getTag(String)} thus generating the unique tag (String) that references this {@link FeatureHighlight} in our {@link FragmentManager}
     */
    public void showFeatureHighlight(final FragmentManager fragmentManager, FeatureHighlightView featureHighlightView, FeatureHighlight featureHighlight, String featureTag) {
        if(featureHighlight != null) {
            String tag = featureHighlight.getTag(featureTag);
            // Any earlier fragment under the same tag is cleared first so only one highlight with
            // this tag is on screen.
            AlertFragmentFactory.dismissPreviousMessage(fragmentManager, tag);

            DialogFragment previousDialog = (DialogFragment) fragmentManager.findFragmentByTag(tag);

            if(previousDialog != null) {
                fragmentManager.beginTransaction().remove(previousDialog).commit();
            }

            FeatureHighlightFragment featureHighlightFragment = new FeatureHighlightFragment();

            if (BANKING.getRules().getCustomerRules().isImperialService()) {
                featureHighlightFragment.setTheme(R.style.AppTheme_IS_FeatureHighlights);
            } else if (BANKING.getRules().getCustomerRules().isPrivateWealth()) {
                featureHighlightFragment.setTheme(R.style.AppTheme_PW_FeatureHighlights);
            } else {
                featureHighlightFragment.setTheme(R.style.AppTheme_FeatureHighlights);
            }

            featureHighlightFragment.setArgs(featureHighlightView, featureHighlight);

            // State loss is allowed so the highlight can be added even after the host has saved
            // its state, at the cost of losing it on restore.
            fragmentManager.beginTransaction().add(featureHighlightFragment, tag).commitAllowingStateLoss();
        }
    }

    /**
     * A callback that would allow integrators an opportunity to suppress custom {@link FeatureHighlight} feature highlight specifications before they are passed on for further processing
     * @deprecated use {@link FeatureHighlightViewProvider#shouldShowHighlight(FeatureHighlight, String)}
     */
    @Deprecated
    public interface Callback {
        /**
         * @param highlight the current {@link FeatureHighlight} being inspected
         * @return true if the {@link FeatureHighlight} should display; otherwise false if it should not
         */
        boolean shouldShowHighlight(@NonNull FeatureHighlight highlight);
    }

}
