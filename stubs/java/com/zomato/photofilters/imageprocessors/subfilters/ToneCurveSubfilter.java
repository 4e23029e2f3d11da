/*
 * Stand-in for the photofilters library (not served by any registry): holds the knots of its
 * rgb, red, green and blue curves; a null array means no curve for that channel.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ToneCurveSubfilter implements SubFilter {
    private final Point[] rgbKnots;
    private final Point[] redKnots;
    private final Point[] greenKnots;
    private final Point[] blueKnots;

    public ToneCurveSubfilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        this.rgbKnots = rgbKnots;
        this.redKnots = redKnots;
        this.greenKnots = greenKnots;
        this.blueKnots = blueKnots;
    }
}
