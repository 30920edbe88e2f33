/*
 * Declares an empty navigator type that extends FeatureNavigator for account tiers.
 */
package com.norledex.accounttiersdomain.ui.router

import com.norledex.services.routing.router.FeatureNavigator

interface AccountTierFeatureNavigator: FeatureNavigator {}
