/*
 * Names four address slots: primary or joint applicant, current or previous.
 */
package com.norledex.android.mobi.selrora.fragment;

public enum AddressChecker {PRIMARY_CURRENT, PRIMARY_PREVIOUS, CURRENT_JOINT, PREVIOUS_JOINT}
