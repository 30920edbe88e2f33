package com.norledex.theme.spacing

/**
 * This data class represents fractions used in the design system.
 */
data class Fractions(
  val floatRef0_60: Float = float0_60,
  val floatRef0_75: Float = float0_75,
  val floatRef0_5: Float = float0_5,
  val floatRef0_65: Float = float0_65,
  val floatRef1: Float = float1,
  val floatRef1_5: Float = float1_5,
  val floatRef2: Float = float2,
  val floatRef6: Float = float6,
  val doubleRef0_35: Double = double0_35,
  val doubleRef0_36: Double = double0_36
)
