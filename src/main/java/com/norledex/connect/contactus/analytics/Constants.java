/*
 * Defines four fixed lower-case string keys, one per social network link, for other code to
 * compare or report; it has no behavior.
 */
package com.norledex.connect.contactus.analytics;

public class Constants {
    public static final String CONTACT_US_ACTION_SOCIAL_LINK_TWITTER = "twitter";
    public static final String CONTACT_US_ACTION_SOCIAL_LINK_LINKEDIN = "linkedin";
    public static final String CONTACT_US_ACTION_SOCIAL_LINK_FACEBOOK = "facebook";
    public static final String CONTACT_US_ACTION_SOCIAL_LINK_YOUTUBE = "youtube";
}
