// Stand-in for the DrawView library (com.byox.drawview), written for this app because no Maven
// registry serves that library. Only the members the app uses are present.
package com.byox.drawview.enums;

/** What DrawView.createCapture returns; only BITMAP is supported. */
public enum DrawingCapture {
    BITMAP
}
