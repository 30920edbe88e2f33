/*
 * Contract for looking up a stored error message by key.
 */
package com.norledex.android.mobi.selrora.managers;

public interface DCErrorCachingManagerInterface {
	String getErrorMessage(String key);
}
