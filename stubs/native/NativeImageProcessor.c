/*
 * Stand-in for the photofilters library's native image processor (libNativeImageProcessor).
 * EditorActivity loads it in a static block; on the host it only has to exist, since the
 * filters in stubs/java/com/zomato/photofilters are built but never applied natively.
 */
