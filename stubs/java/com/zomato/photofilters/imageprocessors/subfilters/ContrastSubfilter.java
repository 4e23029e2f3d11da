/*
 * Stand-in for the photofilters library (not served by any registry): holds its setting.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubfilter implements SubFilter {
    private final float contrast;

    public ContrastSubfilter(float contrast) {
        this.contrast = contrast;
    }
}
