/*
 * Four priority levels; declaration order fixes the ordinals, with Error first.
 */
package com.norledex.models

enum class BannerPriority { Error, Warning, Info, Success }
