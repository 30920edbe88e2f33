/*
 * An empty interface with no methods, so implementing it adds no behaviour.
 */
package com.norledex.app;

public interface AppMarker {}
