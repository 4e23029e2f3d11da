/*
 * Subclasses Mapper without type arguments, so map and reverseMap take and return plain Object
 * values and both return null.
 */
package com.galmerio.beautyhijabselfiehd.data.mapper;

public class ImageTemplateMapper extends Mapper {

    @Override
    public Object map(Object source) {
        return null;
    }

    @Override
    public Object reverseMap(Object source) {
        return null;
    }
}
