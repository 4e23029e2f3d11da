package com.galmerio.beautyhijabselfiehd.data.remote.wrapper;

import com.galmerio.beautyhijabselfiehd.data.model.Image;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

/**
 * Response body of the image endpoints: the images under "data".
 */
@Getter
public class ImageWrapper {
    @SerializedName("data")
    private List<Image> data;
}
