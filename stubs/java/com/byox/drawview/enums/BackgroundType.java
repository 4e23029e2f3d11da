// Stand-in for the DrawView library (com.byox.drawview), written for this app because no Maven
// registry serves that library. Only the members the app uses are present.
package com.byox.drawview.enums;

/** How the background passed to DrawView.setBackgroundImage is given; only a Bitmap is supported. */
public enum BackgroundType {
    BITMAP
}
