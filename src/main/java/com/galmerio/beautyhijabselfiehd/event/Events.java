/*
 * Holder for bus event types; instances of the outer class cannot be created.
 */
package com.galmerio.beautyhijabselfiehd.event;

public class Events {

    private Events() {
    }

    /**
     * Marker with no data; EditorActivity's bus subscriber checks for it by type.
     */
    public static class RevertChanges {
        public RevertChanges() {
        }
    }
}
