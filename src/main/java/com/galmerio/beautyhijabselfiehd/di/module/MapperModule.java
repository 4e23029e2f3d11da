/*
 * Exposes the single mapper class ImageTemplateMapper under two Mapper keys, one for Image with
 * ImageTemplateEntity and one for ImageSticker with ImageStickerEntity; both providers return the
 * injected mapper unchanged.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.entity.ImageStickerEntity;
import com.galmerio.beautyhijabselfiehd.data.entity.ImageTemplateEntity;
import com.galmerio.beautyhijabselfiehd.data.mapper.ImageTemplateMapper;
import com.galmerio.beautyhijabselfiehd.data.mapper.Mapper;
import com.galmerio.beautyhijabselfiehd.data.model.Image;
import com.galmerio.beautyhijabselfiehd.data.model.ImageSticker;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MapperModule {

    @Provides
    @Singleton
    Mapper<Image, ImageTemplateEntity> provideImageTemplateMapper(ImageTemplateMapper mapper) {
        return mapper;
    }

    /**
     * Dagger tells the two bindings apart by their full generic type, so both coexist in this
     * module.
     */
    @Provides
    @Singleton
    Mapper<ImageSticker, ImageStickerEntity> provideImageStickerMapper(ImageTemplateMapper mapper) {
        return mapper;
    }
}
