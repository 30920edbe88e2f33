/*
 * Marks the profile feature's navigator; it adds nothing to FeatureNavigator.
 */
package com.norledex.myprofile.ui.router

import com.norledex.services.routing.router.FeatureNavigator

interface MyProfileFeatureNavigator : FeatureNavigator
