/*
 * Decides whether an arbitrary object counts as empty. That covers null, a zero-length String, a
 * zero-length array, and collections, maps and Android sparse containers with no entries. isEmpty
 * tests the cases in turn and returns true on the first match, and any other object, including
 * every non-empty container, yields false. isNotEmpty is its negation.
 */
package com.galmerio.beautyhijabselfiehd.util;

import android.os.Build;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.SimpleArrayMap;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class EmptyUtil {

    private EmptyUtil() {
        // Throwing here stops instances being made even through reflection, so the class is used
        // only through its static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isEmpty(final Object obj) {
        if (obj == null) {
            return true;
        }
        // Only String is checked, not CharSequence: an empty StringBuilder falls through every
        // test and counts as not empty.
        if ((obj instanceof String && obj.toString().length() == 0)) {
            return true;
        }
        // Array.getLength also handles primitive arrays, so new int[0] returns true here.
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        }
        if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof SimpleArrayMap && ((SimpleArrayMap) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        }
        // The platform SparseLongArray exists only from API 18; the version test comes first so
        // the short-circuit skips the type check on older devices.
        if (Build.VERSION.SDK_INT >= 18
                && obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) {
            return true;
        }
        // The support-library LongSparseArray ships with the app, so it needs no version check,
        // unlike the platform one below (API 16).
        if (obj instanceof LongSparseArray && ((LongSparseArray) obj).size() == 0) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 16
                && obj instanceof android.util.LongSparseArray
                && ((android.util.LongSparseArray) obj).size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isNotEmpty(final Object obj) {
        return !isEmpty(obj);
    }
}
