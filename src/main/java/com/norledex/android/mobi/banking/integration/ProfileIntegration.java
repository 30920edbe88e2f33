/*
 * Names a profile screen by class name and fragment type strings.
 */
package com.norledex.android.mobi.banking.integration;

public interface ProfileIntegration {

	String getClassName();

	String getFragmentType();
}
