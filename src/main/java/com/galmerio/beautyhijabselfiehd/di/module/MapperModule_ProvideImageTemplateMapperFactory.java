/*
 * Dagger factory for the Mapper<Image, ImageTemplateEntity> key: it stores the MapperModule and an
 * ImageTemplateMapper provider, and each get() takes a mapper from that provider and returns it
 * through provideImageTemplateMapper.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.entity.ImageTemplateEntity;
import com.galmerio.beautyhijabselfiehd.data.mapper.ImageTemplateMapper;
import com.galmerio.beautyhijabselfiehd.data.mapper.Mapper;
import com.galmerio.beautyhijabselfiehd.data.model.Image;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideImageTemplateMapperFactory implements Factory<Mapper<Image, ImageTemplateEntity>> {
  private final MapperModule module;
  private final Provider<ImageTemplateMapper> mapperProvider;

  public MapperModule_ProvideImageTemplateMapperFactory(MapperModule module, Provider<ImageTemplateMapper> mapperProvider) {  
    // Enforced only with assertions enabled; without them a null module or provider leads to a
    // NullPointerException at get().
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<Image, ImageTemplateEntity> get() {  
    // Each call resolves the mapper again and keeps nothing; a null return is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideImageTemplateMapper(mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<Image, ImageTemplateEntity>> create(MapperModule module, Provider<ImageTemplateMapper> mapperProvider) {  
    return new MapperModule_ProvideImageTemplateMapperFactory(module, mapperProvider);
  }

  /** Proxies {@link MapperModule#provideImageTemplateMapper(ImageTemplateMapper)}. */
  public static Mapper<Image, ImageTemplateEntity> proxyProvideImageTemplateMapper(MapperModule instance, ImageTemplateMapper mapper) {  
    return instance.provideImageTemplateMapper(mapper);
  }
}
