package com.galmerio.beautyhijabselfiehd.data.model;

import android.graphics.Bitmap;

import lombok.Getter;

/**
 * A filter's preview image, as the filter list shows it.
 */
@Getter
public class ThumbnailFilter {
    private Bitmap image;
}
