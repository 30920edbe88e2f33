/*
 * Declares the checks that pick which solution groups, links and items are offered, based on login
 * state and the user's segment; getAvailableItems returns one group's links as a mutable
 * ArrayList.
 */
package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionItem;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.types.Segments;

import java.util.ArrayList;
import java.util.List;

public interface SolutionRules {

    ArrayList<SolutionLink> getAvailableItems(SolutionGroup solutionGroup, boolean out, Segments segments);

    boolean isGroupAvailable(SolutionGroup group, boolean isLoggedIn, Segments userSegment);

    boolean isLinkAvailable(SolutionGroup group, SolutionLink link, boolean isLoggedIn, Segments userSegment);

    /**
     * The boolean argument is passed as given; its meaning is left to each implementation.
     */
    boolean isLocationAvailable(SolutionItem select, boolean b);

    boolean isSegmentsAvailable(List<String> segments, Segments userSegment, boolean isLoggedIn, boolean and);
}
