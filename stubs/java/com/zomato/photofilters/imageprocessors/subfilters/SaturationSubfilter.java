/*
 * Stand-in for the photofilters library (not served by any registry): holds its setting.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubfilter implements SubFilter {
    private final float level;

    public SaturationSubfilter(float level) {
        this.level = level;
    }
}
