/*
 * Dagger factory for the Mapper<ImageSticker, ImageStickerEntity> key: it keeps the MapperModule
 * and a provider of ImageTemplateMapper, and each get() asks that provider for a mapper and
 * returns it through provideImageStickerMapper.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.entity.ImageStickerEntity;
import com.galmerio.beautyhijabselfiehd.data.mapper.ImageTemplateMapper;
import com.galmerio.beautyhijabselfiehd.data.mapper.Mapper;
import com.galmerio.beautyhijabselfiehd.data.model.ImageSticker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideImageStickerMapperFactory implements Factory<Mapper<ImageSticker, ImageStickerEntity>> {
  private final MapperModule module;
  private final Provider<ImageTemplateMapper> mapperProvider;

  public MapperModule_ProvideImageStickerMapperFactory(MapperModule module, Provider<ImageTemplateMapper> mapperProvider) {  
    // These asserts are skipped unless assertions are enabled, so a null argument otherwise
    // appears as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<ImageSticker, ImageStickerEntity> get() {  
    // No result is cached here, so any sharing comes from the provider passed in; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideImageStickerMapper(mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<ImageSticker, ImageStickerEntity>> create(MapperModule module, Provider<ImageTemplateMapper> mapperProvider) {  
    return new MapperModule_ProvideImageStickerMapperFactory(module, mapperProvider);
  }

  /** Proxies {@link MapperModule#provideImageStickerMapper(ImageTemplateMapper)}. */
  public static Mapper<ImageSticker, ImageStickerEntity> proxyProvideImageStickerMapper(MapperModule instance, ImageTemplateMapper mapper) {  
    return instance.provideImageStickerMapper(mapper);
  }
}
