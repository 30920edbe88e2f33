package com.norledex.app;

/**
 * Marker interface.
 */

public interface AppMarkerInterface {
}
