/*
 * The module that hilt-work would generate for UpdateTokenWorker, as the component's module list
 * names it. Nothing here processes annotations, so it binds nothing: the worker is built by
 * WorkManager's default factory and builds its own PostAttachmentApi.
 */
package com.app.captainone.workers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public interface UpdateTokenWorker_HiltModule {
}
