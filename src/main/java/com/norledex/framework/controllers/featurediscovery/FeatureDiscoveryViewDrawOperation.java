/*
 * Draws the highlight shape, called from onDraw after the outer circle.
 */
package com.norledex.framework.controllers.featurediscovery;

public interface FeatureDiscoveryViewDrawOperation {
    void drawShape();
}
