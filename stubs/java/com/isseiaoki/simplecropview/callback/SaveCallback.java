// Stand-in for the SimpleCropView library (com.isseiaoki.simplecropview), written for this app
// because no Maven registry serves that library. Only the members the app uses are present.
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

/** Told where CropImageView.startCrop wrote the PNG (called synchronously, on the calling thread). */
public interface SaveCallback {
    void onSuccess(Uri outputUri);

    void onError(Throwable e);
}
