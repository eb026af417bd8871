/*
 * Provides the repositories the ViewModels take, each built anew from the singleton clients,
 * preferences and DAO it needs.
 */
package com.app.captainone.di

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.network.DirectionsApi
import com.app.captainone.data.network.GooglePlacesSearchApi
import com.app.captainone.data.network.LargeServiceApi
import com.app.captainone.data.network.PostAttachmentApi
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.database.AppDao
import com.app.captainone.repos.addresses.AddressesInterface
import com.app.captainone.repos.addresses.AddressesRepositoryImpl
import com.app.captainone.repos.auth.AuthorizationInterface
import com.app.captainone.repos.auth.AuthorizationRepositoryImpl
import com.app.captainone.repos.chat.ClientChatInterface
import com.app.captainone.repos.chat.ClientChatRepositoryImpl
import com.app.captainone.repos.city_to_city.CityInterface
import com.app.captainone.repos.city_to_city.CityRepositoryImpl
import com.app.captainone.repos.general.GeneralInterface
import com.app.captainone.repos.general.GeneralRepositoryImpl
import com.app.captainone.repos.home.HomeInterface
import com.app.captainone.repos.home.HomeRepositoryImpl
import com.app.captainone.repos.order_details.OrderDetailsInterface
import com.app.captainone.repos.order_details.OrderDetailsRepositoryImpl
import com.app.captainone.repos.profile.ProfileInterface
import com.app.captainone.repos.profile.ProfileRepositoryImpl
import com.app.captainone.repos.rewardsAndOffers.RewardsAndOffersRepo
import com.app.captainone.repos.rewardsAndOffers.RewardsAndOffersRepoImp
import com.app.captainone.repos.settings.SettingsRepo
import com.app.captainone.repos.settings.SettingsRepoImp
import com.app.captainone.repos.trip.CreateTripInterface
import com.app.captainone.repos.trip.CreateTripRepositoryImpl
import com.app.captainone.repos.tripsHistory.TripsInterface
import com.app.captainone.repos.tripsHistory.TripsRepositoryImpl
import com.app.captainone.repos.wallet.WalletInterface
import com.app.captainone.repos.wallet.WalletRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * No method here carries a scope, so each request gets a new repository. The clients and DAO
 * passed in are AppModule's singletons. SharedPrefManager has no scope, so each repository
 * receives its own instance.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ViewModelModule {

    /**
     * The arguments are reordered to fit the constructor: the DAO goes second and ServiceApi last,
     * unlike this method's parameter order.
     */
    @Provides
    fun provideAddressesRepo(mSharedPrefManager: SharedPrefManager, api: ServiceApi, dao: AppDao): AddressesInterface =
        AddressesRepositoryImpl(mSharedPrefManager, dao, api)

    /**
     * Takes preferences and the main backend client only, with no DAO.
     */
    @Provides
    fun provideAuthorizationRepo(mSharedPrefManager: SharedPrefManager, api: ServiceApi): AuthorizationInterface =
        AuthorizationRepositoryImpl(mSharedPrefManager, api)

    /**
     * The constructor takes ServiceApi first and preferences second, the reverse of this method's
     * parameters.
     */
    @Provides
    fun provideCitiesRepo(mSharedPrefManager: SharedPrefManager, api: ServiceApi): CityInterface =
        CityRepositoryImpl(api, mSharedPrefManager)

    /**
     * Like the city repository, the constructor takes ServiceApi before preferences.
     */
    @Provides
    fun provideClientChatRepo(mSharedPrefManager: SharedPrefManager, api: ServiceApi): ClientChatInterface =
        ClientChatRepositoryImpl(api, mSharedPrefManager)

    /**
     * The only repository given DirectionsApi. It also receives the DAO, and its arguments keep
     * the declared order.
     */
    @Provides
    fun provideCreateTripRepo(
        mSharedPrefManager: SharedPrefManager, api: ServiceApi, direction: DirectionsApi, dao: AppDao
    ): CreateTripInterface =
        CreateTripRepositoryImpl(mSharedPrefManager, api, direction, dao)

    /**
     * Has the most dependencies, five in all. They are passed in exactly the order the parameters
     * are declared.
     */
    @Provides
    fun provideGeneralRepo(
        mSharedPrefManager: SharedPrefManager, api: ServiceApi, post: PostAttachmentApi, dao: AppDao,
        googlePlacesSearchApi: GooglePlacesSearchApi
    ): GeneralInterface =
        GeneralRepositoryImpl(mSharedPrefManager, api, post, dao, googlePlacesSearchApi)

    /**
     * Preferences come first, then ServiceApi, matching the parameter order.
     */
    @Provides
    fun provideHomeRepo(mSharedPrefManager: SharedPrefManager, api: ServiceApi): HomeInterface =
        HomeRepositoryImpl(mSharedPrefManager, api)

    /**
     * The constructor takes ServiceApi first and preferences second.
     */
    @Provides
    fun provideOrderDetailsRepo(mSharedPrefManager: SharedPrefManager, api: ServiceApi): OrderDetailsInterface =
        OrderDetailsRepositoryImpl(api, mSharedPrefManager)

    /**
     * The constructor order is ServiceApi then preferences, the reverse of the parameters.
     */
    @Provides
    fun provideRewardsAndOffersRepo(mSharedPrefManager: SharedPrefManager, api: ServiceApi): RewardsAndOffersRepo =
        RewardsAndOffersRepoImp(api, mSharedPrefManager)

    /**
     * Receives both backend clients: ServiceApi with 10-second timeouts and LargeServiceApi with
     * 60-second timeouts. The constructor order is ServiceApi, LargeServiceApi, then preferences.
     */
    @Provides
    fun provideSettingRepo(
        mSharedPrefManager: SharedPrefManager, largeServiceApi: LargeServiceApi, api: ServiceApi
    ): SettingsRepo =
        SettingsRepoImp(api, largeServiceApi, mSharedPrefManager)

    /**
     * The only repository here built without a SharedPrefManager.
     */
    @Provides
    fun provideProfileRepo(api: ServiceApi): ProfileInterface = ProfileRepositoryImpl(api)

    /**
     * Preferences are passed first, then ServiceApi.
     */
    @Provides
    fun provideTripsHistoryRepo(mSharedPrefManager: SharedPrefManager, api: ServiceApi): TripsInterface =
        TripsRepositoryImpl(mSharedPrefManager, api)

    /**
     * Preferences are passed first, then ServiceApi.
     */
    @Provides
    fun provideWalletRepo(mSharedPrefManager: SharedPrefManager, api: ServiceApi): WalletInterface =
        WalletRepositoryImpl(mSharedPrefManager, api)
}
