/*
 * Hit test deciding whether a point lies inside the highlighted shape.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.graphics.PointF;

public interface FeatureDiscoveryViewCalculator {
    boolean isPointInShape(PointF pointf);
}
