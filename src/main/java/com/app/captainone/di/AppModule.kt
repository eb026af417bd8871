/*
 * Provides the app-wide objects: the preferences, the Geocoder, the Retrofit clients of the
 * backend (base URL from SharedPrefManager.baseUrl) and of the Google web APIs (from
 * SharedPrefManager.googleHost), and the local database with its DAO.
 */
package com.app.captainone.di

import android.content.Context
import android.location.Geocoder
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.network.DirectionsApi
import com.app.captainone.data.network.GooglePlacesSearchApi
import com.app.captainone.data.network.LargeServiceApi
import com.app.captainone.data.network.PostAttachmentApi
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponseAdapterFactory
import com.app.captainone.database.AppDao
import com.app.captainone.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    // The component asks for the directions client without a Context, so the application Context
    // handed to provideSharedPref (always called first) is kept for it.
    private lateinit var appContext: Context

    /**
     * Each call builds its own OkHttpClient, with the connect, read and write timeouts all set to
     * the same value, 10 seconds unless given. Calls are adapted by NetworkResponseAdapterFactory,
     * and bodies are converted with Gson.
     */
    private fun retrofit(baseUrl: String, timeoutSeconds: Long = 10): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build()
        )
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    // baseUrl has no trailing slash; Retrofit needs one.
    private fun backendUrl(context: Context) = SharedPrefManager(context).baseUrl + "/"

    /**
     * Every request overwrites appContext with the application Context it was given, then returns
     * a fresh manager.
     */
    @Provides
    fun provideSharedPref(@ApplicationContext context: Context): SharedPrefManager {
        appContext = context
        return SharedPrefManager(context)
    }

    @Provides
    @Singleton
    fun provideGeocoder(@ApplicationContext context: Context): Geocoder = Geocoder(context)

    @Provides
    @Singleton
    fun provideRetrofitClient(@ApplicationContext context: Context): ServiceApi =
        retrofit(backendUrl(context)).create(ServiceApi::class.java)

    @Provides
    @Singleton
    fun provideScaleRetrofitClient(@ApplicationContext context: Context): LargeServiceApi =
        retrofit(backendUrl(context), 60).create(LargeServiceApi::class.java)

    @Provides
    @Singleton
    fun providePostAttachment(@ApplicationContext context: Context): PostAttachmentApi =
        retrofit(backendUrl(context)).create(PostAttachmentApi::class.java)

    @Provides
    @Singleton
    fun provideGooglePlacesSearch(@ApplicationContext context: Context): GooglePlacesSearchApi =
        retrofit(SharedPrefManager(context).googleHost + "maps/api/").create(GooglePlacesSearchApi::class.java)

    @Provides
    @Singleton
    fun provideDirectionNetworkCall(): DirectionsApi =
        retrofit(SharedPrefManager(appContext).googleHost).create(DirectionsApi::class.java)

    @Provides
    @Singleton
    fun provideAppDb(@ApplicationContext context: Context): AppDatabase = AppDatabase(context)

    @Provides
    @Singleton
    fun provideRunDao(db: AppDatabase): AppDao = db.appDao()
}
