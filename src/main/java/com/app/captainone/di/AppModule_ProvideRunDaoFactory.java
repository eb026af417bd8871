/*
 * Supplies the AppDao of the AppDatabase through AppModule.INSTANCE.provideRunDao.
 */
package com.app.captainone.di;

import com.app.captainone.database.AppDao;
import com.app.captainone.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Depends on an AppDatabase provider rather than on a Context, so the database binding is resolved
 * first.
 */
public final class AppModule_ProvideRunDaoFactory implements Factory<AppDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideRunDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AppDao get() {
    // Each get resolves the database and then calls appDao() on it.
    return provideRunDao(dbProvider.get());
  }

  public static AppModule_ProvideRunDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideRunDaoFactory(dbProvider);
  }

  public static AppDao provideRunDao(AppDatabase db) {
    // Passes the database to the module and rejects a null DAO with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRunDao(db));
  }
}
