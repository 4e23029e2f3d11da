/*
 * Stand-in for the photofilters library (not served by any registry): holds its settings.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubfilter implements SubFilter {
    private final int depth;
    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlaySubfilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
