package com.norledex.android.mobi.banking;

import com.norledex.ebanking.models.config.solutions.SolutionLink;

import java.util.function.Function;

/**
 * Maps a session solution link to its URL in the current language; a link without a URL maps to
 * null, which an Optional then treats as absent.
 */
public final class SessionLinkUrlMapper implements Function<SolutionLink, String> {
    public final int mode;

    public SessionLinkUrlMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public String apply(SolutionLink link) {
        return link.getLinkUrl() != null ? link.getLinkUrl().getLocalizedValue() : null;
    }
}
