/*
 * Contract for reporting three home-screen digital presentment events (call-to-action click,
 * dismiss and display), each taking a possibly null Proposition.
 */
package com.norledex.digitalpresentment.domain.analytics

import com.norledex.services.adobe.plugins.Proposition

interface DigitalPresentmentAnalyticsHelper {
    fun trackHomeScreenDigitalPresentmentCtaClick(proposition: Proposition?)
    fun trackHomeScreenDigitalPresentmentDismiss(proposition: Proposition?)
    fun trackHomeScreenDigitalPresentmentDisplay(proposition: Proposition?)
}
