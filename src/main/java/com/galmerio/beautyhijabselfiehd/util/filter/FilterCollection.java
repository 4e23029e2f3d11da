/*
 * Builds preset image filters for the photofilters library. Each static method creates a new
 * Filter and adds subfilters to it. Those subfilters are either tone curves, whose knot points map
 * an input level to an output level on the 0 to 255 scale, or fixed brightness, contrast,
 * saturation and color-overlay settings. Every call returns a fresh Filter, so callers never share
 * one preset object. The tone-curve constructor takes the combined RGB curve, then red, green and
 * blue, and null marks a slot given no curve.
 */
package com.galmerio.beautyhijabselfiehd.util.filter;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubfilter;

public final class FilterCollection {

    /**
     * Private so the class is reached only through its static factory methods.
     */
    private FilterCollection() {

    }

    /**
     * Uses one combined RGB curve. Like every curve here, it starts at (0,0) and ends at
     * (255,255), so pure black and pure white keep their levels.
     */
    public static Filter getStarLitFilter() {
        Point[] rgbKnots;
        rgbKnots = new Point[8];
        rgbKnots[0] = new Point(0, 0);
        // Shadows are pulled down and highlights lifted: input 100 becomes 58 while 207 becomes
        // 233, an S-shaped curve that raises contrast.
        rgbKnots[1] = new Point(34, 6);
        rgbKnots[2] = new Point(69, 23);
        rgbKnots[3] = new Point(100, 58);
        rgbKnots[4] = new Point(150, 154);
        rgbKnots[5] = new Point(176, 196);
        rgbKnots[6] = new Point(207, 233);
        rgbKnots[7] = new Point(255, 255);

        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ToneCurveSubfilter(rgbKnots, null, null, null));
        return myFilter;
    }

    /**
     * Reshapes only the red channel, then adds a brightness subfilter of 30 and a contrast
     * subfilter of 1.0 after the curve.
     */
    public static Filter getBlueMessFilter() {
        Point[] red_knots;
        red_knots = new Point[8];
        red_knots[0] = new Point(0, 0);
        // Red is cut in the shadows and mids (86 becomes 34, 146 becomes 80) and raised near the
        // top (200 becomes 214).
        red_knots[1] = new Point(86, 34);
        red_knots[2] = new Point(117, 41);
        red_knots[3] = new Point(146, 80);
        red_knots[4] = new Point(170, 151);
        red_knots[5] = new Point(200, 214);
        red_knots[6] = new Point(225, 242);
        red_knots[7] = new Point(255, 255);

        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ToneCurveSubfilter(null, red_knots, null, null));
        myFilter.addSubFilter(new BrightnessSubfilter(30));
        myFilter.addSubFilter(new ContrastSubfilter(1.0f));

        return myFilter;
    }

    /**
     * Pairs an RGB curve with a curve for each channel; the arrays need not match in length,
     * holding 5, 5, 6 and 7 knots here.
     */
    public static Filter getAweStruckVibeFilter() {
        Point[] rgb_KnotsTone;
        rgb_KnotsTone = new Point[5];
        rgb_KnotsTone[0] = new Point(0, 0);
        // The combined curve darkens: input 149 maps to 102.
        rgb_KnotsTone[1] = new Point(80, 43);
        rgb_KnotsTone[2] = new Point(149, 102);
        rgb_KnotsTone[3] = new Point(201, 173);
        rgb_KnotsTone[4] = new Point(255, 255);


        Point[] red_knots;
        red_knots = new Point[5];
        red_knots[0] = new Point(0, 0);
        // Red is lifted in the upper mids, 125 to 147.
        red_knots[1] = new Point(125, 147);
        red_knots[2] = new Point(177, 199);
        red_knots[3] = new Point(213, 228);
        red_knots[4] = new Point(255, 255);

        Point[] green_knots;
        green_knots = new Point[6];
        green_knots[0] = new Point(0, 0);
        green_knots[1] = new Point(57, 76);
        green_knots[2] = new Point(103, 130);
        green_knots[3] = new Point(167, 192);
        green_knots[4] = new Point(211, 229);
        green_knots[5] = new Point(255, 255);

        Point[] blue_knots;
        blue_knots = new Point[7];
        blue_knots[0] = new Point(0, 0);
        // Blue gets the strongest lift in the shadows: 38 becomes 62 and 116 becomes 158.
        blue_knots[1] = new Point(38, 62);
        blue_knots[2] = new Point(75, 112);
        blue_knots[3] = new Point(116, 158);
        blue_knots[4] = new Point(171, 204);
        blue_knots[5] = new Point(212, 233);
        blue_knots[6] = new Point(255, 255);


        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ToneCurveSubfilter(rgb_KnotsTone, red_knots, green_knots, blue_knots));

        return myFilter;
    }

    /**
     * Bends only blue through one middle knot: input 165 drops to 114, so blue weakens most in the
     * upper mids while 0 and 255 stay fixed.
     */
    public static Filter getLimeStutterFilter() {
        Point[] blue_knots;
        blue_knots = new Point[3];
        blue_knots[0] = new Point(0, 0);
        blue_knots[1] = new Point(165, 114);
        blue_knots[2] = new Point(255, 255);


        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ToneCurveSubfilter(null, null, null, blue_knots));
        return myFilter;
    }

    /**
     * The combined curve darkens (174 maps to 109) while each channel lifts a middle knot: red 70
     * to 114, green 109 to 138, blue 113 to 152.
     */
    public static Filter getNightWhisperFilter() {
        Point[] rgbKnots;
        rgbKnots = new Point[3];
        rgbKnots[0] = new Point(0, 0);
        rgbKnots[1] = new Point(174, 109);
        rgbKnots[2] = new Point(255, 255);

        Point[] redKnots;
        redKnots = new Point[4];
        redKnots[0] = new Point(0, 0);
        redKnots[1] = new Point(70, 114);
        redKnots[2] = new Point(157, 145);
        redKnots[3] = new Point(255, 255);

        Point[] greenKnots;
        greenKnots = new Point[3];
        greenKnots[0] = new Point(0, 0);
        greenKnots[1] = new Point(109, 138);
        greenKnots[2] = new Point(255, 255);

        Point[] blueKnots;
        blueKnots = new Point[3];
        blueKnots[0] = new Point(0, 0);
        blueKnots[1] = new Point(113, 152);
        blueKnots[2] = new Point(255, 255);

        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ToneCurveSubfilter(rgbKnots, redKnots, greenKnots, blueKnots));
        return myFilter;
    }

    /**
     * Saturation-only preset with factor 1.3. The numbered variants use 1.3, 1.7, 2.0, 1.0 and
     * 5.0, so the number in a name does not rank its strength.
     */
    public static Filter getSaturationSubFilter1() {
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new SaturationSubfilter(1.3f));
        return myFilter;
    }

    public static Filter getSaturationSubFilter2() {
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new SaturationSubfilter(1.7f));
        return myFilter;
    }

    public static Filter getSaturationSubFilter3() {
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new SaturationSubfilter(2.0f));
        return myFilter;
    }

    public static Filter getSaturationSubFilter4() {
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new SaturationSubfilter(1.0f));
        return myFilter;
    }

    /**
     * The highest factor of the set, 5.0.
     */
    public static Filter getSaturationSubFilter5() {
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new SaturationSubfilter(5.0f));
        return myFilter;
    }

    /**
     * Color overlay with depth 100, red and green at 0.2 and blue at 0. The next two presets keep
     * the depth and raise red and green together to 0.5 and then 1.0.
     */
    public static Filter getColorOverlaySubfilter1() {
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ColorOverlaySubfilter(100, .2f, .2f, 0f));
        return myFilter;
    }

    public static Filter getColorOverlaySubfilter2() {
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ColorOverlaySubfilter(100, .5f, .5f, 0f));
        return myFilter;
    }

    public static Filter getColorOverlaySubfilter3() {
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ColorOverlaySubfilter(100, 1f, 1f, 0f));
        return myFilter;
    }


}
