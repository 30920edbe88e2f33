/*
 * Tests whether any contained Problem carries the given code.
 */
@file:JvmName("ProblemsKt")

package com.norledex.android.mobi.banking.service.models

fun Problems.contains(errorCode: String) = !problems.none { it.code == errorCode }
