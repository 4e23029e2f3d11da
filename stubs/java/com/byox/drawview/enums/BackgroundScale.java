// Stand-in for the DrawView library (com.byox.drawview), written for this app because no Maven
// registry serves that library. Only the members the app uses are present.
package com.byox.drawview.enums;

/** How DrawView scales its background; only CENTER_INSIDE (fit inside the view, centred, aspect kept) is supported. */
public enum BackgroundScale {
    CENTER_INSIDE
}
