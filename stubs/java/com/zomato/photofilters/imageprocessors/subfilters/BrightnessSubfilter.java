/*
 * Stand-in for the photofilters library (not served by any registry): holds its setting.
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubfilter implements SubFilter {
    private final int brightness;

    public BrightnessSubfilter(int brightness) {
        this.brightness = brightness;
    }
}
