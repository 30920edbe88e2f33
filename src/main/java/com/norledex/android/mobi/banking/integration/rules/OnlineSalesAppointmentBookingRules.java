package com.norledex.android.mobi.banking.integration.rules;

/**
 * Supplies the appointment booking and review links for a country; each has-method is paired with
 * the URL getter it guards.
 */
public interface OnlineSalesAppointmentBookingRules {

    /**
     * Override this method if the country has a booking URL, this will incorporate the Book Appointment button on the view
     * return valid url if implemented.
     *
     * @return String URL
     */
    String getBookingURL();

    /**
     * Override this method if the country has a review URL, this will incorporate the Review Appointment button on the view
     * return valid url if implemented.
     *
     * @return String URL
     */
    String getReviewURL();

    /**
     * Return if Country has valid Booking URL
     * @return boolean
     */
    boolean hasOSABBooking();

    /**
     * Return if Country has a valid Review URL
     * @return boolean
     */
    boolean hasOSABReview();

}
