/*
 * Defines three step indexes, 0 to 2: step one, step two, then login.
 */
package com.norledex.password.ui.viewmodel

const val STEP_1 = 0
const val STEP_2 = 1
const val STEP_LOGIN = 2
