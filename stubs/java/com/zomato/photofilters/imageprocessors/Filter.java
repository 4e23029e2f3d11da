/*
 * Stand-in for the photofilters library (not served by any registry). The app only builds
 * filters (FilterCollection); a Filter keeps its subfilters in the order they were added.
 */
package com.zomato.photofilters.imageprocessors;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    public List<SubFilter> getSubFilters() {
        return subFilters;
    }
}
