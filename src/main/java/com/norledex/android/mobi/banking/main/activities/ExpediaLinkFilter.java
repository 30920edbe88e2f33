package com.norledex.android.mobi.banking.main.activities;

import com.norledex.ebanking.models.config.solutions.SolutionLink;

import java.util.Locale;
import java.util.function.Predicate;

/**
 * Picks the session link of the travel booking partner out of the session's solution links: the
 * link whose id names it.
 */
public final class ExpediaLinkFilter implements Predicate<SolutionLink> {
    public final int mode;

    public ExpediaLinkFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean test(SolutionLink link) {
        return link != null && link.getId() != null && link.getId().toLowerCase(Locale.ROOT).contains("expedia");
    }
}
