/*
 * Stand-in for the photofilters library (not served by any registry): one step of a Filter.
 */
package com.zomato.photofilters.imageprocessors;

public interface SubFilter {
}
