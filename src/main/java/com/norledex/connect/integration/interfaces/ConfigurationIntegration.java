package com.norledex.connect.integration.interfaces;

/**
 * This class will hold all the app specific information that will
 * be retrieved outside the module integration within the host app repo.
 * An example would be if LinkedIn was available
 */

public interface ConfigurationIntegration {

    /**
     * Each flag is answered by the host app, letting it switch a module feature on or off without
     * changes here.
     */
    boolean hasContactUs();

    boolean hasOSABBooking();

    boolean hasOSABReview();

    boolean hasFindUs();

    boolean hasYouTube();

    boolean hasLinkedIn();

}
