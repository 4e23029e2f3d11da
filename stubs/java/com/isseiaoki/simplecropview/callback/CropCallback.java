// Stand-in for the SimpleCropView library (com.isseiaoki.simplecropview), written for this app
// because no Maven registry serves that library. Only the members the app uses are present.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

/** Receives the result of CropImageView.startCrop (called synchronously, on the calling thread). */
public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
