package com.norledex.app.analytics

import com.norledex.services.adobe.ErrorAnalyticsHelper

/**
 * AppAnalyticsHelper
 *
 * Facilitates tracking states and tracking actions for the app.
 */
interface AppAnalyticsHelper : ErrorAnalyticsHelper
