/*
 * Plain holder that pairs a list of template images with a list of stickers. The lists are read
 * and written through getters and setters. Both start null and are stored and returned as given,
 * with no copying.
 */
package com.galmerio.beautyhijabselfiehd.data.entity;

import com.galmerio.beautyhijabselfiehd.data.model.Image;
import com.galmerio.beautyhijabselfiehd.data.model.ImageSticker;

import java.util.List;

public class PhotosuitEntity {

    private List<Image> imageTemplates;
    private List<ImageSticker> imageStickers;

    public List<Image> getImageTemplates() {
        return imageTemplates;
    }

    public void setImageTemplates(List<Image> imageTemplates) {
        this.imageTemplates = imageTemplates;
    }

    public List<ImageSticker> getImageStickers() {
        return imageStickers;
    }

    public void setImageStickers(List<ImageSticker> imageStickers) {
        this.imageStickers = imageStickers;
    }
}
