/*
 * Computes shape-dependent geometry for a FeatureDiscovery by reading and writing its public
 * fields. Type 0 (CIRCLE) takes the circle branches, and every other type takes the default
 * rectangle-style branches. Results feed each other through those fields:
 * calculateCentreScreenOuterCirclePosition sets outerCentre, which
 * calculateCentreScreenOuterCircleRadius reads. In the default branches, calculateInnerShapeSizes
 * and calculateInnerShapeGrowthAmounts must run before setShapeSpecificValuesToView pushes their
 * points to the view.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.graphics.PointF;

// Shape specific dimension calculations for FeatureDiscovery.
public final class ShapeDimensionCalculator implements FeatureDiscoveryDimensionCalculator {


   public final FeatureDiscovery discovery;


   public ShapeDimensionCalculator(FeatureDiscovery discovery, int type)
   {
      this.type = type;
      this.discovery = discovery;
   }

   private void noOp()
   {

   }

   @Override
   public void calculateCentreScreenOuterCirclePosition() {
      switch (type)
      {
         case CIRCLE:
            // The circle centre sits below the focus by half the stack of inner circle, padding
            // and layout height, less one radius; for example, radius 40, padding 20 and height
            // 1000 give focus.y + 550 - 40 = focus.y + 510.
            discovery.outerCentre.x = discovery.focusPoint.x - (int) discovery.centreScreenOuterOffset;
            discovery.outerCentre.y = discovery.focusPoint.y + (int) (
                    ((discovery.innerCircleRadius * 2) + discovery.innerShapePadding + discovery.layoutHeight) / 2
                            - discovery.innerCircleRadius);
            break;
         default:
            discovery.outerCentre.x = discovery.focusPoint.x - (int) discovery.centreScreenOuterOffset;


            // The default branch starts at the padded target top and adds half of the padded
            // target plus layout height; for example, target height 60, padding 20 and layout
            // height 1000 give focus.y - 50 + 560 = focus.y + 510.
            discovery.outerCentre.y = discovery.focusPoint.y - (discovery.targetHeight/2) - discovery.innerShapePadding +
                    (discovery.innerShapePadding*2 + discovery.targetHeight + discovery.innerShapePadding + discovery.layoutHeight)/2;


            break;
      }
   }

   @Override
   public void calculateCentreScreenOuterCircleRadius() {

      switch (type)
      {
         case CIRCLE:
            float ctrVsTop;
            float ctrVsBottom;
            float circumCtrVsLeftSide;
            float circumCtrVsTop;


            // Each corner term pairs a horizontal distance to one layout side with the larger
            // vertical distance to the top or bottom edge; for example, a centre y of 800 in a
            // layout from 0 to 1000 uses 800.
            ctrVsTop = FeatureDiscoveryUtils.pythagorean(discovery.outerCentre.x - discovery.layoutLeft,
                    Math.max(Math.abs(discovery.outerCentre.y - discovery.layoutTop), Math.abs(discovery.outerCentre.y - (discovery.layoutTop + discovery.layoutHeight))));
            ctrVsBottom = FeatureDiscoveryUtils.pythagorean((discovery.outerCentre.x - (discovery.layoutLeft + discovery.layoutWidth)),
                    Math.max(Math.abs(discovery.outerCentre.y - discovery.layoutTop), Math.abs(discovery.outerCentre.y - (discovery.layoutTop + discovery.layoutHeight))));
            circumCtrVsLeftSide = FeatureDiscoveryUtils.pythagorean(
                    discovery.centreScreenOuterOffset,
                    discovery.focusPoint.y - discovery.outerCentre.y)
                    + discovery.innerCircleRadius
                    + discovery.innerShapePadding;
            // Without a target view this term is 0, so only the layout corners and the inner
            // circle term decide the radius.
            if (discovery.targetView != null) {
               circumCtrVsTop = FeatureDiscoveryUtils.pythagorean(
                       (discovery.targetWidth / 2f) + discovery.centreScreenOuterOffset
                               + (discovery.innerShapePadding),
                       ((discovery.innerShapePadding * 3f)
                               + (discovery.targetHeight + (discovery.layoutHeight / 3)))
               );
            } else {
               circumCtrVsTop = 0;
            }

            float maxVal = Math.max(ctrVsTop, ctrVsBottom);
            float maxVal2 = Math.max(maxVal, circumCtrVsLeftSide);
            float maxVal3 = Math.max(maxVal2, circumCtrVsTop);

            discovery.outerCircleRadius = maxVal3
                    + discovery.outerCirclePadding ;
            break;
         default:


            float ctrVsTop_RR;
            float ctrVsBottom_RR;
            float circumCtrVsBottom_RR;


            // The default branch uses only the signed vertical distance to the layout bottom, not
            // the farther of top and bottom.
            ctrVsTop_RR = FeatureDiscoveryUtils.pythagorean(discovery.outerCentre.x - discovery.layoutLeft,
                    discovery.layoutTop + discovery.layoutHeight - discovery.outerCentre.y);
            ctrVsBottom_RR = FeatureDiscoveryUtils.pythagorean((discovery.outerCentre.x - (discovery.layoutLeft + discovery.layoutWidth)),
                    discovery.layoutTop + discovery.layoutHeight - discovery.outerCentre.y);


            if (discovery.targetView != null) {
               circumCtrVsBottom_RR = FeatureDiscoveryUtils.pythagorean(
                       (discovery.targetWidth / 2f) + discovery.centreScreenOuterOffset
                               + (discovery.innerShapePadding),
                       (discovery.outerCentre.y - (discovery.targetTop-discovery.innerShapePadding))
               );

            } else {
               circumCtrVsBottom_RR = 0;
            }



            float maxVal_RR = Math.max(ctrVsTop_RR, ctrVsBottom_RR);
            float maxVal2_RR = Math.max(maxVal_RR, circumCtrVsBottom_RR);

            // fontScale multiplies the padding too; for example, 500 plus padding 20 at fontScale
            // 1.3 gives 676.
            discovery.outerCircleRadius = (maxVal2_RR + discovery.outerCirclePadding)
                    * discovery.view.getContext().getResources().getConfiguration().fontScale;



            break;
      }
   }

   @Override
   public void calculateDescriptionHolderPadding() {
      switch (type)
      {
         case CIRCLE:

            // The int cast truncates the sum; for example, radius 40, padding 20 and focus y 300
            // give 360. In the default branch, target height 60 gives 40 + 30 + 300 = 370.
            discovery.marginTop = (int) (discovery.innerCircleRadius + discovery.innerShapePadding
                    + discovery.focusPoint.y);
            break;

         default:
            discovery.marginTop = (int) ((discovery.innerShapePadding*2) + (discovery.targetHeight/2) + discovery.focusPoint.y);

            break;
      }
   }

   @Override
   public void calculateEdgeOfScreenOuterCircleRadius() {
      switch (type)
      {

         case CIRCLE:
            // The first leg is the inner shape plus the full layout height, and the second is the
            // farther horizontal distance to a side; for example, focus x 100 in a layout 600 wide
            // starting at 0 uses 500.
            discovery.outerCircleRadius = FeatureDiscoveryUtils.pythagorean(
                    discovery.innerCircleRadius + discovery.innerShapePadding + discovery.layoutHeight,
                    //Use the largest distance from the focus to the screen edge (left or right)
                    Math.max(Math.abs(discovery.focusPoint.x - discovery.layoutLeft),
                            Math.abs(discovery.focusPoint.x - (discovery.layoutLeft + discovery.layoutWidth)))
            ) + discovery.outerCirclePadding;
            break;


         default:


            // The default branch also takes the larger of that and the target's half-diagonal,
            // which is 0 without a target, before adding padding.
            discovery.outerCircleRadius = Math.max(FeatureDiscoveryUtils.pythagorean(
                    discovery.innerCircleRadius + discovery.innerShapePadding + discovery.layoutHeight,
                    //Use the largest distance from the focus to the screen edge (left or right)
                    Math.max(Math.abs(discovery.focusPoint.x - discovery.layoutLeft),Math.abs(discovery.focusPoint.x - (discovery.layoutLeft + discovery.layoutWidth)))),
                    (discovery.targetView != null) ? FeatureDiscoveryUtils.pythagorean(discovery.targetHeight/2f, discovery.targetWidth/2f):0

            )+ discovery.outerCirclePadding;



            break;
      }
   }

   @Override
   public void calculateInnerShapeGrowthAmounts() {
      switch (type)
      {


         case CIRCLE:
            // Circle growth is a pixel amount; for example, radius 40 with ratio 0.1 gives 4. The
            // default branch builds (radius, radius) points instead, storing the transparent one
            // in targetOffset and the ripple one in tempCentre.
            discovery.pulseTransparentGrowthPx = discovery.innerCircleRadius * discovery.pulseTransparentGrowthRatio;
            discovery.pulseRippleGrowthPx = discovery.innerCircleRadius * discovery.pulseInnerGrowthRatio;
            break;



         default:

            discovery.targetOffset = FeatureDiscoveryUtils.createScaledPoint(
                    new PointF(discovery.innerCircleRadius, discovery.innerCircleRadius),
                    discovery.pulseTransparentGrowthRatio
            );
            discovery.tempCentre = FeatureDiscoveryUtils.createScaledPoint(
                    new PointF(discovery.innerCircleRadius, discovery.innerCircleRadius),
                    discovery.pulseInnerGrowthRatio
            );





            break;
      }
   }

   @Override
   public void calculateInnerShapeSizes() {

      switch (type)
      {
         case  CIRCLE:
            // This branch requires a target view. The radius is raised to half-diagonal plus full
            // padding only when half-diagonal plus an eighth of the padding exceeds it; for
            // example, padding 16, half-diagonal 39 and radius 40 give 41 > 40, so the radius
            // becomes 55.
            float minDistance = FeatureDiscoveryUtils.pythagorean(
                    discovery.targetView.getWidth() / 2,
                    discovery.targetView.getHeight() / 2);
            if (minDistance + discovery.innerShapePadding / 8f > discovery.innerCircleRadius ) {
               discovery.innerCircleRadius = minDistance + discovery.innerShapePadding;
            }

            break;

         default:

            if (discovery.targetView != null)
            {
               // Half the padding is added to each dimension; for example, a 100 by 40 target with
               // padding 16 gives (108, 48). Without a target, the size is a square of twice the
               // radius.
               float rectTargetWidth = discovery.targetView.getWidth() + (discovery.innerShapePadding / 2.f);
               float rectTargetHeight = discovery.targetView.getHeight() + (discovery.innerShapePadding / 2.f);
               discovery.targetCentre = new PointF(rectTargetWidth,rectTargetHeight);
            }
            else
            {
               discovery.targetCentre = new PointF(discovery.innerCircleRadius * 2, discovery.innerCircleRadius * 2);
            }
            break;
      }
   }

   @Override
   public void setShapeSpecificValuesToView() {


      switch (type)
      {
         case  CIRCLE:



            break;
         default:

            // Both rectangle sizes start from the same targetCentre; only their growth points
            // differ.
            discovery.view.setRippleRectangleSize(discovery.targetCentre);
            discovery.view.setTransparentRectangleSize(discovery.targetCentre);

            discovery.view.setPulseTransparentRectangleGrowth(discovery.targetOffset);
            discovery.view.setPulseRippleRectangleGrowth(discovery.tempCentre);
            break;
      }

   }

   public final int type;


   static final int CIRCLE = 0;

}
