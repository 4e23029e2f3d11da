/*
 * Holds binary size factors: one KB is 1024 bytes, one MB 1,048,576 bytes and one GB 1,073,741,824
 * bytes.
 */
package com.galmerio.beautyhijabselfiehd.util;

public final class SizeUtil {

    public static final long KB_2_BYTE = 1024;
    public static final long MB_2_BYTE = KB_2_BYTE * 1024;
    public static final long GB_2_BYTE = MB_2_BYTE * 1024;

    private SizeUtil() {
    }
}
