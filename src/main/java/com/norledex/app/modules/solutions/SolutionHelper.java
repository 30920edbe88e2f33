package com.norledex.app.modules.solutions;

import com.norledex.android.mobi.banking.integration.rules.SolutionRules;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionItem;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.types.Segments;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's solution rules: an item shows when it is visible, placed for the current sign-on
 * state, and either open to all segments or listing the user's segment. Before sign-on the
 * segment check is skipped.
 */
public class SolutionHelper implements SolutionRules {

    @Override
    public ArrayList<SolutionLink> getAvailableItems(SolutionGroup solutionGroup, boolean isLoggedIn, Segments segments) {
        ArrayList<SolutionLink> availableItems = new ArrayList<>();
        if (solutionGroup != null && solutionGroup.getLinksItems() != null) {
            for (SolutionLink link : solutionGroup.getLinksItems()) {
                if (isLinkAvailable(solutionGroup, link, isLoggedIn, segments)) {
                    availableItems.add(link);
                }
            }
        }
        return availableItems;
    }

    @Override
    public boolean isGroupAvailable(SolutionGroup group, boolean isLoggedIn, Segments userSegment) {
        return group.isVisible()
                && isLocationAvailable(group, isLoggedIn)
                && (group.isAllSegments() || isSegmentsAvailable(group.getAvailableSegments(), userSegment, isLoggedIn, false));
    }

    /**
     * A link shows only inside an available group.
     */
    @Override
    public boolean isLinkAvailable(SolutionGroup group, SolutionLink link, boolean isLoggedIn, Segments userSegment) {
        return link != null
                && isGroupAvailable(group, isLoggedIn, userSegment)
                && link.isVisible()
                && isLocationAvailable(link, isLoggedIn)
                && (link.isAllSegments() || isSegmentsAvailable(link.getAvailableSegments(), userSegment, isLoggedIn, false));
    }

    /**
     * The flag is the sign-on state: signed-on users see post-sign-on items, others pre-sign-on ones.
     */
    @Override
    public boolean isLocationAvailable(SolutionItem select, boolean isLoggedIn) {
        return isLoggedIn ? select.isSolutionsPostSignOn() : select.isSolutionsPreSignOn();
    }

    /**
     * A null list counts as empty. With and set, every listed segment must be the user's;
     * otherwise one match is enough.
     */
    @Override
    public boolean isSegmentsAvailable(List<String> segments, Segments userSegment, boolean isLoggedIn, boolean and) {
        if (!isLoggedIn) {
            return true;
        }
        if (userSegment == null || segments == null || segments.isEmpty()) {
            return false;
        }
        for (String segment : segments) {
            boolean matches = userSegment.name().equals(segment);
            if (and && !matches) {
                return false;
            }
            if (!and && matches) {
                return true;
            }
        }
        return and;
    }
}
