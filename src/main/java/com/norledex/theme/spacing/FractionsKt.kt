/*
 * Compile-time fraction constants that supply the defaults of Fractions and Layout, reachable from
 * Java through the class FractionsKt.
 */
@file:JvmName("FractionsKt")

package com.norledex.theme.spacing

const val double0_35 = 0.35

const val double0_36 = 0.36

const val float0_5 = 0.5f

const val float0_60 = 0.6f

const val float0_65= 0.65f

const val float0_75= 0.75f

const val float1= 1.0f

const val float1_5= 1.5f

const val float2= 2.0f

const val float6 = 6.0f
