/*
 * Supplies the PostAttachmentApi client built by AppModule.INSTANCE.providePostAttachment.
 */
package com.app.captainone.di;

import android.content.Context;

import com.app.captainone.data.network.PostAttachmentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the Context provider. The attachment client itself is built by the module each time
 * get runs.
 */
public final class AppModule_ProvidePostAttachmentFactory implements Factory<PostAttachmentApi> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePostAttachmentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PostAttachmentApi get() {
    // Resolves the Context first, then builds the client with the backend URL and the default
    // 10-second timeouts.
    return providePostAttachment(contextProvider.get());
  }

  public static AppModule_ProvidePostAttachmentFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePostAttachmentFactory(contextProvider);
  }

  public static PostAttachmentApi providePostAttachment(Context context) {
    // Null from the module is rejected with NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePostAttachment(context));
  }
}
