package com.norledex.framework.controllers.featurediscovery;

/**
 *
 * Interface that handles our calculation of the layout
 */

public interface FeatureDiscoveryDimensionCalculator {

    /**
     * Set the dimension values on view calculated for that specific shape
     */
    void setShapeSpecificValuesToView();

    /**
     * Calls the dimension calculator to calculate the inner shape circle radius or width/height.
     * Will be specific to each shape
     */
    void calculateInnerShapeSizes();

    void calculateInnerShapeGrowthAmounts();

    /**
     * Expected to fill the controller's outerCentre using its mirrored, top-right coordinates.
     */
    void calculateCentreScreenOuterCirclePosition();

    void calculateCentreScreenOuterCircleRadius();

    /**
     * Runs while the coordinates are mirrored and is expected to set the controller's marginTop.
     */
    void calculateDescriptionHolderPadding();

    void calculateEdgeOfScreenOuterCircleRadius();

}
