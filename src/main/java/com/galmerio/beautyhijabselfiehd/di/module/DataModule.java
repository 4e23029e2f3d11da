/*
 * Binds each repository interface to its remote implementation: Dagger supplies the concrete class
 * and each provider returns that same object typed as the interface, so consumers ask for the
 * interface only. The concrete classes must themselves be obtainable from the graph.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.repository.agent.IAgentRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.agent.RemoteAgentImpl;
import com.galmerio.beautyhijabselfiehd.data.repository.app.IAppRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.app.RemoteAppImpl;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.IGDriveRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.RemoteGDriveImpl;
import com.galmerio.beautyhijabselfiehd.data.repository.image.IImageRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.image.RemoteImageImpl;
import com.galmerio.beautyhijabselfiehd.data.repository.photosuit.GalmeRioRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.photosuit.RemotePhotosuitImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DataModule {
    @Provides
    @Singleton
    GalmeRioRepository providePhotoSuitRepository(RemotePhotosuitImpl remotePhotosuit) {
        return remotePhotosuit;
    }

    @Provides
    @Singleton
    IAppRepository provideAppRepository(RemoteAppImpl remoteApp) {
        return remoteApp;
    }

    @Provides
    @Singleton
    IAgentRepository provideAgentRepository(RemoteAgentImpl remoteAgent) {
        return remoteAgent;
    }

    @Provides
    @Singleton
    IGDriveRepository provideGDriveRepository(RemoteGDriveImpl remoteGDrive) {
        return remoteGDrive;
    }

    @Provides
    @Singleton
    IImageRepository provideImageRepository(RemoteImageImpl remoteImage) {
        return remoteImage;
    }
}
