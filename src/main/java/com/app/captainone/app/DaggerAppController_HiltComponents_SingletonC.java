/*
 * Builds the app's object graph. A singleton component, made from the application context, caches
 * the network clients, the Geocoder, the database and its DAO, and hands out child components for
 * retained activity state, activities, fragments, views, ViewModels and services. Each child keeps
 * references to its ancestors, so activity and fragment injectors can reach singleton bindings,
 * and ViewModel providers combine cached singleton clients into repository objects. Control starts
 * at the Builder and reaches SingletonCImpl, then goes down through the child builders, each of
 * which must receive its Android object before build(). Shared state lives only in DoubleCheck
 * providers.
 */
package com.app.captainone.app;

import android.app.Activity;
import android.app.Service;
import android.location.Geocoder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import com.app.captainone.base.ParentActivity_MembersInjector;
import com.app.captainone.base.ParentFragment_MembersInjector;
import com.app.captainone.base.ParentLocationActivity_MembersInjector;
import com.app.captainone.base.ParentLocationFragment_MembersInjector;
import com.app.captainone.base.SharedPrefManager;
import com.app.captainone.data.network.DirectionsApi;
import com.app.captainone.data.network.GooglePlacesSearchApi;
import com.app.captainone.data.network.LargeServiceApi;
import com.app.captainone.data.network.PostAttachmentApi;
import com.app.captainone.data.network.ServiceApi;
import com.app.captainone.database.AppDao;
import com.app.captainone.database.AppDatabase;
import com.app.captainone.di.AppModule_ProvideAppDbFactory;
import com.app.captainone.di.AppModule_ProvideDirectionNetworkCallFactory;
import com.app.captainone.di.AppModule_ProvideGeocoderFactory;
import com.app.captainone.di.AppModule_ProvideGooglePlacesSearchFactory;
import com.app.captainone.di.AppModule_ProvidePostAttachmentFactory;
import com.app.captainone.di.AppModule_ProvideRetrofitClientFactory;
import com.app.captainone.di.AppModule_ProvideRunDaoFactory;
import com.app.captainone.di.AppModule_ProvideScaleRetrofitClientFactory;
import com.app.captainone.di.AppModule_ProvideSharedPrefFactory;
import com.app.captainone.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.app.captainone.di.ServiceModule_ProvideWorkManagerFactory;
import com.app.captainone.di.ViewModelModule_ProvideAddressesRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideAuthorizationRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideCitiesRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideClientChatRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideCreateTripRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideGeneralRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideHomeRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideOrderDetailsRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideProfileRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideRewardsAndOffersRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideSettingRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideTripsHistoryRepoFactory;
import com.app.captainone.di.ViewModelModule_ProvideWalletRepoFactory;
import com.app.captainone.fcm.FirebaseMessagingService;
import com.app.captainone.fcm.FirebaseMessagingService_MembersInjector;
import com.app.captainone.presentation.SplashActivity;
import com.app.captainone.presentation.aboutApp.AboutAppActivity;
import com.app.captainone.presentation.aboutApp.PagesViewModel;
import com.app.captainone.presentation.aboutApp.PagesViewModel_HiltModules;
import com.app.captainone.presentation.addresses.ClientAddressesActivity;
import com.app.captainone.presentation.addresses.ClientAddressesViewModel;
import com.app.captainone.presentation.addresses.ClientAddressesViewModel_HiltModules;
import com.app.captainone.presentation.addresses.addAddress.ClientAddAddressFragment;
import com.app.captainone.presentation.addresses.editAddress.ClientEditAddressFragment;
import com.app.captainone.presentation.addresses.myAddresses.ClientMyAddressesFragment;
import com.app.captainone.presentation.auth.ClientAuthorizationActivity;
import com.app.captainone.presentation.auth.ClientAuthorizationViewModel;
import com.app.captainone.presentation.auth.ClientAuthorizationViewModel_HiltModules;
import com.app.captainone.presentation.auth.code_verification.CodeVerificationFragment;
import com.app.captainone.presentation.auth.enter_phone.ClientEnterPhoneFragment;
import com.app.captainone.presentation.auth.forget.ForgetPasswordActivity;
import com.app.captainone.presentation.auth.forget.ForgetPasswordViewModel;
import com.app.captainone.presentation.auth.forget.ForgetPasswordViewModel_HiltModules;
import com.app.captainone.presentation.auth.forget.fragment.ForgetOTPFragment;
import com.app.captainone.presentation.auth.forget.fragment.ForgetPasswordFragment;
import com.app.captainone.presentation.auth.forget.fragment.UpdatePasswordFragment;
import com.app.captainone.presentation.auth.introduction.ClientIntroductionFragment;
import com.app.captainone.presentation.auth.introduction.SingleIntroFragment;
import com.app.captainone.presentation.auth.login.LoginActivity;
import com.app.captainone.presentation.auth.login.LoginViewModel;
import com.app.captainone.presentation.auth.login.LoginViewModel_HiltModules;
import com.app.captainone.presentation.auth.register.RegisterClientFragment;
import com.app.captainone.presentation.chat.ClientChatViewModel;
import com.app.captainone.presentation.chat.ClientChatViewModel_HiltModules;
import com.app.captainone.presentation.chat.NegotiationChatActivity;
import com.app.captainone.presentation.cityToCity.CityToCityActivity;
import com.app.captainone.presentation.cityToCity.CityToCityViewModel;
import com.app.captainone.presentation.cityToCity.CityToCityViewModel_HiltModules;
import com.app.captainone.presentation.contactUs.PageContactsActivity;
import com.app.captainone.presentation.crash_handler.CrashHandlerActivity;
import com.app.captainone.presentation.general.GeneralUsageViewModel;
import com.app.captainone.presentation.general.GeneralUsageViewModel_HiltModules;
import com.app.captainone.presentation.home.ClientHomeActivity;
import com.app.captainone.presentation.home.ClientHomeViewModel;
import com.app.captainone.presentation.home.ClientHomeViewModel_HiltModules;
import com.app.captainone.presentation.home.client_profile.ClientProfileFragment;
import com.app.captainone.presentation.home.dummy_client_home.DummyClientHomeFragment;
import com.app.captainone.presentation.home.edit_profile.EditProfileFragment;
import com.app.captainone.presentation.home.edit_profile.EditProfileViewModel;
import com.app.captainone.presentation.home.edit_profile.EditProfileViewModel_HiltModules;
import com.app.captainone.presentation.home.edit_profile.edit_name.ProfileEditNameFragment;
import com.app.captainone.presentation.home.edit_profile.edit_phone.EditPhoneNumberFragment;
import com.app.captainone.presentation.home.edit_profile.updatePassword.UpdatePasswordActivity;
import com.app.captainone.presentation.home.notifications.AllNotificationsFragment;
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersActivity;
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersFragment;
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersViewModel;
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersViewModel_HiltModules;
import com.app.captainone.presentation.offersAndRewards.allPointsHistory.AllPointsHistoryFragment;
import com.app.captainone.presentation.offersAndRewards.offerDetails.OffersDetailsFragment;
import com.app.captainone.presentation.offersAndRewards.points.PointsHistoryFragment;
import com.app.captainone.presentation.order.CreateOrderActivity;
import com.app.captainone.presentation.order.CreateOrderViewModel;
import com.app.captainone.presentation.order.CreateOrderViewModel_HiltModules;
import com.app.captainone.presentation.order.add_location.ClientAddLocationActivity;
import com.app.captainone.presentation.order.add_location.ClientAddLocationFragment;
import com.app.captainone.presentation.order.cancel_report.ClientCancelReportFragment;
import com.app.captainone.presentation.order.choose_location.ChooseLocationFragment;
import com.app.captainone.presentation.order.complete_order.CompleteOrderFragment;
import com.app.captainone.presentation.order.complete_order.CompleteOrderOptionsFragment;
import com.app.captainone.presentation.order.search_drivers.SearchDriverFragment;
import com.app.captainone.presentation.order_details.ClientOrderDetailsActivity;
import com.app.captainone.presentation.order_details.OrderDetailsViewModel;
import com.app.captainone.presentation.order_details.OrderDetailsViewModel_HiltModules;
import com.app.captainone.presentation.order_details.finished_order.FinishOrderDetailsFragment;
import com.app.captainone.presentation.order_details.fragments.BottomOrderCancelFragment;
import com.app.captainone.presentation.order_details.fragments.BottomOrderReportFragment;
import com.app.captainone.presentation.order_details.main_details.ClientOrderDetailsFragment;
import com.app.captainone.presentation.settings.SettingsActivity;
import com.app.captainone.presentation.settings.dialogs.ClientLogoutDialog;
import com.app.captainone.presentation.settings.dialogs.DeleteAccountDialog;
import com.app.captainone.presentation.settings.dialogs.LanguageSheet;
import com.app.captainone.presentation.statistics.StatisticsActivity;
import com.app.captainone.presentation.statistics.StatisticsViewModel;
import com.app.captainone.presentation.statistics.StatisticsViewModel_HiltModules;
import com.app.captainone.presentation.supportChat.SupportChatActivity;
import com.app.captainone.presentation.supportChat.SupportChatViewModel;
import com.app.captainone.presentation.supportChat.SupportChatViewModel_HiltModules;
import com.app.captainone.presentation.supportChat.sheets.SelectChatAttachmentsTypeSheet;
import com.app.captainone.presentation.transfer_package.TransferPackageActivity;
import com.app.captainone.presentation.transfer_package.TransferPackageViewModel;
import com.app.captainone.presentation.transfer_package.TransferPackageViewModel_HiltModules;
import com.app.captainone.presentation.transfer_package.fragments.DescTransferFragment;
import com.app.captainone.presentation.transfer_package.fragments.FromTransferFragment;
import com.app.captainone.presentation.transfer_package.fragments.StartTransferFragment;
import com.app.captainone.presentation.transfer_package.main_transfer.CreateTransferPackageFragment;
import com.app.captainone.presentation.transfer_package.select_address.SelectAddressActivity;
import com.app.captainone.presentation.transfer_package.select_address.SelectAddressViewModel;
import com.app.captainone.presentation.transfer_package.select_address.SelectAddressViewModel_HiltModules;
import com.app.captainone.presentation.transfer_package.select_address.select_map.SelectMapAddressFragment;
import com.app.captainone.presentation.transfer_package.select_address.select_map.SelectMapAddressFragment_MembersInjector;
import com.app.captainone.presentation.transfer_package.select_address.select_saved.SelectSavedAddressFragment;
import com.app.captainone.presentation.tripsHistory.ClientTripsHistoryActivity;
import com.app.captainone.presentation.tripsHistory.TripsHistoryViewModel;
import com.app.captainone.presentation.tripsHistory.TripsHistoryViewModel_HiltModules;
import com.app.captainone.presentation.tripsHistory.clientScheduledTrips.ClientScheduledTripsFragment;
import com.app.captainone.presentation.tripsHistory.clientTrips.ClientTripsFragment;
import com.app.captainone.presentation.wallet.ClientWalletActivity;
import com.app.captainone.presentation.wallet.ClientWalletViewModel;
import com.app.captainone.presentation.wallet.ClientWalletViewModel_HiltModules;
import com.app.captainone.presentation.wallet.allTransactions.ClientAllTransactionFragment;
import com.app.captainone.presentation.wallet.rechargeWallet.ClientRechargeWalletFragment;
import com.app.captainone.presentation.wallet.walletFragment.ClientWalletFragment;
import com.app.captainone.repos.addresses.AddressesInterface;
import com.app.captainone.repos.auth.AuthorizationInterface;
import com.app.captainone.repos.chat.ClientChatInterface;
import com.app.captainone.repos.city_to_city.CityInterface;
import com.app.captainone.repos.general.GeneralInterface;
import com.app.captainone.repos.home.HomeInterface;
import com.app.captainone.repos.order_details.OrderDetailsInterface;
import com.app.captainone.repos.profile.ProfileInterface;
import com.app.captainone.repos.rewardsAndOffers.RewardsAndOffersRepo;
import com.app.captainone.repos.settings.SettingsRepo;
import com.app.captainone.repos.trip.CreateTripInterface;
import com.app.captainone.repos.tripsHistory.TripsInterface;
import com.app.captainone.repos.wallet.WalletInterface;
import com.app.captainone.sheet.AllCitiesSheet;
import com.app.captainone.sheet.AllCountriesSheet;
import com.app.captainone.sheet.ChooseCarTypeFragmentSheet;
import com.app.captainone.sheet.ChooseContactSheet;
import com.app.captainone.sheet.ClientWarningBanDialog;
import com.app.captainone.sheet.GuestLoginDialog;
import com.app.captainone.utils.request_permission.RequestGenericPermissionActivity;
import com.app.captainone.utils.request_permission.RequestStoragePermissionActivity;
import com.app.captainone.webView.WebBrowsingActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Outer holder for the component implementations. It has no state of its own, and its only public
 * way in is builder(). builder() returns the singleton component, and every nested child component
 * hangs from that singleton through the builders it hands out.
 */
public final class DaggerAppController_HiltComponents_SingletonC {

  private DaggerAppController_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder, so two builds produce two separate graphs. Each graph has
   * its own cached network clients, Geocoder, database and DAO, and objects from one graph never
   * reach the other.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called. This module is the only source of the
     * Context read by every Context-needing binding in SingletonCImpl and ServiceCImpl, including
     * the preferences manager, Geocoder, clients, database and WorkManager.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }


    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Dagger's checkNotNull throws NullPointerException at once for a null module. The failure
      // therefore surfaces at the setter call, not later when some provider first asks for the
      // Context.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppController_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when the setter was never called. Without this check the
      // component would be built and then fail on the first lookup of shared preferences, the
      // Geocoder, a network client or the database, far from the real cause.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The constructor runs initialize before it returns, so all eight cached singleton providers
      // exist by the time the caller holds the component. None of the objects behind them has been
      // created yet; each is made on its first get().
      return new com.app.captainone.app.DaggerAppController_HiltComponents_SingletonC.SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for a view component whose view sits inside a fragment. Only
   * FragmentCImpl.viewWithFragmentComponentBuilder creates it, and it carries all four ancestors
   * so the built component can reach singleton, retained, activity and fragment scopes.
   */
  private static final class ViewWithFragmentCBuilder implements AppController_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppController_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view() was never called. view() itself rejects a null
      // argument earlier with NullPointerException, so the two checks tell a missing call apart
      // from a null value.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view component attached directly to an activity. Unlike the fragment variant, it
   * holds no fragment ancestor, so only singleton, retained and activity scopes are reachable from
   * what it builds. ActivityCImpl.viewComponentBuilder is its only creator here.
   */
  private static final class ViewCBuilder implements AppController_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppController_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one component per activity. ActivityRetainedCImpl hands it out, so every activity
   * component made for the same retained component shares that component and its cached
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityCBuilder implements AppController_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here with NullPointerException. build() separately rejects a builder on
      // which activity() was never called, using IllegalStateException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppController_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-fragment builder created by ActivityCImpl.fragmentComponentBuilder. Because the activity
   * component is passed in, a fragment component always belongs to the activity component that
   * made the builder.
   */
  private static final class FragmentCBuilder implements AppController_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppController_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component that creates ViewModels. Both the SavedStateHandle and the
   * ViewModelLifecycle must be supplied; build() checks them in that order, so a builder with
   * neither set reports the SavedStateHandle first.
   */
  private static final class ViewModelCBuilder implements AppController_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppController_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The handle travels into ViewModelCImpl, where only the GeneralUsageViewModel case reads
      // it. Every ViewModel built through one ViewModelCImpl sees that same handle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The service component's only ancestor is the singleton. A service can therefore use
   * application-wide bindings but nothing tied to an activity, a fragment or a ViewModel.
   */
  private static final class ServiceCBuilder implements AppController_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppController_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Entry to the retained scope, created by SingletonCImpl.retainedComponentBuilder. build()
   * checks that a SavedStateHandleHolder was supplied and throws IllegalStateException otherwise.
   */
  private static final class ActivityRetainedCBuilder implements AppController_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AppController_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * View component nested in a fragment. It overrides no injection methods and declares no
   * providers, so views built under it get no fields from this component; it holds only the chain
   * of ancestor references.
   */
  private static final class ViewWithFragmentCImpl extends AppController_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. Each public inject method forwards to a private helper that sets the
   * fragment's fields, and every value comes from the singleton. ViewModel creation is handed up
   * to the activity component through getHiltInternalFactoryFactory.
   */
  private static final class FragmentCImpl extends AppController_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference that viewWithFragmentComponentBuilder passes down. A view component built
     * from it names this fragment component as its parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * This entry point and the sheet and dialog ones after it, up to injectLanguageSheet, have
     * empty bodies. The component sets no field on those classes even though they pass through it,
     * so they receive no injected SharedPrefManager from here.
     */
    @Override
    public void injectGuestLoginDialog(GuestLoginDialog guestLoginDialog) {
    }

    @Override
    public void injectChooseContactSheet(ChooseContactSheet chooseContactSheet) {
    }

    @Override
    public void injectAllCitiesSheet(AllCitiesSheet allCitiesSheet) {
    }

    @Override
    public void injectAllCountriesSheet(AllCountriesSheet allCountriesSheet) {
    }

    @Override
    public void injectChooseCarTypeFragmentSheet(
        ChooseCarTypeFragmentSheet chooseCarTypeFragmentSheet) {
    }

    @Override
    public void injectSelectChatAttachmentsTypeSheet(
        SelectChatAttachmentsTypeSheet selectChatAttachmentsTypeSheet) {
    }

    @Override
    public void injectClientWarningBanDialog(ClientWarningBanDialog clientWarningBanDialog) {
    }

    @Override
    public void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog) {
    }

    @Override
    public void injectClientLogoutDialog(ClientLogoutDialog clientLogoutDialog) {
    }

    @Override
    public void injectLanguageSheet(LanguageSheet languageSheet) {
    }

    /**
     * From here on, each entry point delegates to its helper with the 2 suffix. The helper returns
     * the same instance after setting its fields, and the return value is dropped because the
     * caller already holds the object.
     */
    @Override
    public void injectClientAddAddressFragment(ClientAddAddressFragment clientAddAddressFragment) {
      injectClientAddAddressFragment2(clientAddAddressFragment);
    }

    @Override
    public void injectClientEditAddressFragment(
        ClientEditAddressFragment clientEditAddressFragment) {
      injectClientEditAddressFragment2(clientEditAddressFragment);
    }

    @Override
    public void injectClientMyAddressesFragment(
        ClientMyAddressesFragment clientMyAddressesFragment) {
      injectClientMyAddressesFragment2(clientMyAddressesFragment);
    }

    @Override
    public void injectCodeVerificationFragment(
        CodeVerificationFragment codeVerificationFragment) {
      injectCodeVerificationFragment2(codeVerificationFragment);
    }

    @Override
    public void injectClientEnterPhoneFragment(ClientEnterPhoneFragment clientEnterPhoneFragment) {
      injectClientEnterPhoneFragment2(clientEnterPhoneFragment);
    }

    @Override
    public void injectForgetOTPFragment(ForgetOTPFragment forgetOTPFragment) {
      injectForgetOTPFragment2(forgetOTPFragment);
    }

    @Override
    public void injectForgetPasswordFragment(
        ForgetPasswordFragment forgetPasswordFragment) {
      injectForgetPasswordFragment2(forgetPasswordFragment);
    }

    @Override
    public void injectUpdatePasswordFragment(
        UpdatePasswordFragment updatePasswordFragment) {
      injectUpdatePasswordFragment2(updatePasswordFragment);
    }

    @Override
    public void injectClientIntroductionFragment(
        ClientIntroductionFragment clientIntroductionFragment) {
      injectClientIntroductionFragment2(clientIntroductionFragment);
    }

    @Override
    public void injectSingleIntroFragment(SingleIntroFragment singleIntroFragment) {
      injectSingleIntroFragment2(singleIntroFragment);
    }

    @Override
    public void injectRegisterClientFragment(RegisterClientFragment registerClientFragment) {
      injectRegisterClientFragment2(registerClientFragment);
    }

    @Override
    public void injectClientProfileFragment(ClientProfileFragment clientProfileFragment) {
      injectClientProfileFragment2(clientProfileFragment);
    }

    @Override
    public void injectDummyClientHomeFragment(
        DummyClientHomeFragment dummyClientHomeFragment) {
      injectDummyClientHomeFragment2(dummyClientHomeFragment);
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment2(editProfileFragment);
    }

    @Override
    public void injectProfileEditNameFragment(
        ProfileEditNameFragment profileEditNameFragment) {
      injectProfileEditNameFragment2(profileEditNameFragment);
    }

    @Override
    public void injectEditPhoneNumberFragment(
        EditPhoneNumberFragment editPhoneNumberFragment) {
      injectEditPhoneNumberFragment2(editPhoneNumberFragment);
    }

    @Override
    public void injectAllNotificationsFragment(
        AllNotificationsFragment allNotificationsFragment) {
      injectAllNotificationsFragment2(allNotificationsFragment);
    }

    @Override
    public void injectRewardsAndOffersFragment(
        RewardsAndOffersFragment rewardsAndOffersFragment) {
      injectRewardsAndOffersFragment2(rewardsAndOffersFragment);
    }

    @Override
    public void injectAllPointsHistoryFragment(
        AllPointsHistoryFragment allPointsHistoryFragment) {
      injectAllPointsHistoryFragment2(allPointsHistoryFragment);
    }

    @Override
    public void injectOffersDetailsFragment(OffersDetailsFragment offersDetailsFragment) {
      injectOffersDetailsFragment2(offersDetailsFragment);
    }

    @Override
    public void injectPointsHistoryFragment(PointsHistoryFragment pointsHistoryFragment) {
      injectPointsHistoryFragment2(pointsHistoryFragment);
    }

    @Override
    public void injectClientAddLocationFragment(
        ClientAddLocationFragment clientAddLocationFragment) {
      injectClientAddLocationFragment2(clientAddLocationFragment);
    }

    @Override
    public void injectClientCancelReportFragment(
        ClientCancelReportFragment clientCancelReportFragment) {
      injectClientCancelReportFragment2(clientCancelReportFragment);
    }

    @Override
    public void injectChooseLocationFragment(ChooseLocationFragment chooseLocationFragment) {
      injectChooseLocationFragment2(chooseLocationFragment);
    }

    @Override
    public void injectCompleteOrderFragment(CompleteOrderFragment completeOrderFragment) {
      injectCompleteOrderFragment2(completeOrderFragment);
    }

    @Override
    public void injectCompleteOrderOptionsFragment(
        CompleteOrderOptionsFragment completeOrderOptionsFragment) {
      injectCompleteOrderOptionsFragment2(completeOrderOptionsFragment);
    }

    @Override
    public void injectSearchDriverFragment(SearchDriverFragment searchDriverFragment) {
      injectSearchDriverFragment2(searchDriverFragment);
    }

    @Override
    public void injectFinishOrderDetailsFragment(
        FinishOrderDetailsFragment finishOrderDetailsFragment) {
      injectFinishOrderDetailsFragment2(finishOrderDetailsFragment);
    }

    @Override
    public void injectBottomOrderCancelFragment(
        BottomOrderCancelFragment bottomOrderCancelFragment) {
      injectBottomOrderCancelFragment2(bottomOrderCancelFragment);
    }

    @Override
    public void injectBottomOrderReportFragment(
        BottomOrderReportFragment bottomOrderReportFragment) {
      injectBottomOrderReportFragment2(bottomOrderReportFragment);
    }

    @Override
    public void injectClientOrderDetailsFragment(
        ClientOrderDetailsFragment clientOrderDetailsFragment) {
      injectClientOrderDetailsFragment2(clientOrderDetailsFragment);
    }

    @Override
    public void injectDescTransferFragment(DescTransferFragment descTransferFragment) {
      injectDescTransferFragment2(descTransferFragment);
    }

    @Override
    public void injectFromTransferFragment(FromTransferFragment fromTransferFragment) {
      injectFromTransferFragment2(fromTransferFragment);
    }

    @Override
    public void injectStartTransferFragment(StartTransferFragment startTransferFragment) {
      injectStartTransferFragment2(startTransferFragment);
    }

    @Override
    public void injectCreateTransferPackageFragment(
        CreateTransferPackageFragment createTransferPackageFragment) {
      injectCreateTransferPackageFragment2(createTransferPackageFragment);
    }

    @Override
    public void injectSelectMapAddressFragment(
        SelectMapAddressFragment selectMapAddressFragment) {
      injectSelectMapAddressFragment2(selectMapAddressFragment);
    }

    @Override
    public void injectSelectSavedAddressFragment(
        SelectSavedAddressFragment selectSavedAddressFragment) {
      injectSelectSavedAddressFragment2(selectSavedAddressFragment);
    }

    @Override
    public void injectClientScheduledTripsFragment(
        ClientScheduledTripsFragment clientScheduledTripsFragment) {
      injectClientScheduledTripsFragment2(clientScheduledTripsFragment);
    }

    @Override
    public void injectClientTripsFragment(ClientTripsFragment clientTripsFragment) {
      injectClientTripsFragment2(clientTripsFragment);
    }

    @Override
    public void injectClientAllTransactionFragment(
        ClientAllTransactionFragment clientAllTransactionFragment) {
      injectClientAllTransactionFragment2(clientAllTransactionFragment);
    }

    @Override
    public void injectClientRechargeWalletFragment(
        ClientRechargeWalletFragment clientRechargeWalletFragment) {
      injectClientRechargeWalletFragment2(clientRechargeWalletFragment);
    }

    @Override
    public void injectClientWalletFragment(ClientWalletFragment clientWalletFragment) {
      injectClientWalletFragment2(clientWalletFragment);
    }

    /**
     * Fragments build no factory of their own; they reuse the host activity's. A ViewModel
     * requested from a fragment is therefore checked against the same 19-entry key set and built
     * through a ViewModelCBuilder bound to the same retained component as the activity's
     * ViewModels.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The new builder receives this fragment component as its fourth ancestor, so a view created
      // inside the fragment can reach fragment, activity, retained and singleton bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the preferences manager through the location-base injector rather than the plain
     * fragment one. The injector differs from fragment to fragment and follows the base type that
     * owns the field, so a change of base type also changes which injector this call must use.
     */
    private ClientAddAddressFragment injectClientAddAddressFragment2(
        ClientAddAddressFragment instance) {
      // sharedPrefManager() goes back to the module with the application context on every call,
      // because SingletonCImpl keeps no cached copy. Whether the module hands back one shared
      // object is decided outside this component.
      ParentLocationFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientEditAddressFragment injectClientEditAddressFragment2(
        ClientEditAddressFragment instance) {
      ParentLocationFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    /**
     * Plain fragment-base injector. Compare the add-address and edit-address helpers above, which
     * set the same field through the location-base injector.
     */
    private ClientMyAddressesFragment injectClientMyAddressesFragment2(
        ClientMyAddressesFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private CodeVerificationFragment injectCodeVerificationFragment2(
        CodeVerificationFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientEnterPhoneFragment injectClientEnterPhoneFragment2(
        ClientEnterPhoneFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ForgetOTPFragment injectForgetOTPFragment2(ForgetOTPFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ForgetPasswordFragment injectForgetPasswordFragment2(ForgetPasswordFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private UpdatePasswordFragment injectUpdatePasswordFragment2(
        UpdatePasswordFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientIntroductionFragment injectClientIntroductionFragment2(
        ClientIntroductionFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private SingleIntroFragment injectSingleIntroFragment2(SingleIntroFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private RegisterClientFragment injectRegisterClientFragment2(RegisterClientFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientProfileFragment injectClientProfileFragment2(ClientProfileFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    /**
     * Location-base injector again. The same injector also serves the add-location,
     * choose-location, search-driver, create-transfer-package and select-map fragments below; all
     * the others use the plain fragment-base one.
     */
    private DummyClientHomeFragment injectDummyClientHomeFragment2(
        DummyClientHomeFragment instance) {
      ParentLocationFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ProfileEditNameFragment injectProfileEditNameFragment2(
        ProfileEditNameFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private EditPhoneNumberFragment injectEditPhoneNumberFragment2(
        EditPhoneNumberFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private AllNotificationsFragment injectAllNotificationsFragment2(
        AllNotificationsFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private RewardsAndOffersFragment injectRewardsAndOffersFragment2(
        RewardsAndOffersFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private AllPointsHistoryFragment injectAllPointsHistoryFragment2(
        AllPointsHistoryFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private OffersDetailsFragment injectOffersDetailsFragment2(OffersDetailsFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private PointsHistoryFragment injectPointsHistoryFragment2(PointsHistoryFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientAddLocationFragment injectClientAddLocationFragment2(
        ClientAddLocationFragment instance) {
      ParentLocationFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientCancelReportFragment injectClientCancelReportFragment2(
        ClientCancelReportFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ChooseLocationFragment injectChooseLocationFragment2(
        ChooseLocationFragment instance) {
      ParentLocationFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private CompleteOrderFragment injectCompleteOrderFragment2(CompleteOrderFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private CompleteOrderOptionsFragment injectCompleteOrderOptionsFragment2(
        CompleteOrderOptionsFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private SearchDriverFragment injectSearchDriverFragment2(SearchDriverFragment instance) {
      ParentLocationFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private FinishOrderDetailsFragment injectFinishOrderDetailsFragment2(
        FinishOrderDetailsFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private BottomOrderCancelFragment injectBottomOrderCancelFragment2(
        BottomOrderCancelFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private BottomOrderReportFragment injectBottomOrderReportFragment2(
        BottomOrderReportFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientOrderDetailsFragment injectClientOrderDetailsFragment2(
        ClientOrderDetailsFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private DescTransferFragment injectDescTransferFragment2(DescTransferFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private FromTransferFragment injectFromTransferFragment2(FromTransferFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private StartTransferFragment injectStartTransferFragment2(StartTransferFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private CreateTransferPackageFragment injectCreateTransferPackageFragment2(
        CreateTransferPackageFragment instance) {
      ParentLocationFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    /**
     * The only fragment helper that sets two fields. The shared-preferences field is set first,
     * then the Geocoder.
     */
    private SelectMapAddressFragment injectSelectMapAddressFragment2(
        SelectMapAddressFragment instance) {
      ParentLocationFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      // The Geocoder comes from the singleton's DoubleCheck provider. It is created from the
      // application context for the first fragment that needs it, and every later
      // SelectMapAddressFragment receives that same object.
      SelectMapAddressFragment_MembersInjector.injectGeo(instance, singletonCImpl.provideGeocoderProvider.get());
      return instance;
    }

    private SelectSavedAddressFragment injectSelectSavedAddressFragment2(
        SelectSavedAddressFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientScheduledTripsFragment injectClientScheduledTripsFragment2(
        ClientScheduledTripsFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientTripsFragment injectClientTripsFragment2(ClientTripsFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientAllTransactionFragment injectClientAllTransactionFragment2(
        ClientAllTransactionFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientRechargeWalletFragment injectClientRechargeWalletFragment2(
        ClientRechargeWalletFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientWalletFragment injectClientWalletFragment2(ClientWalletFragment instance) {
      ParentFragment_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }
  }

  /**
   * Per-activity component. Its inject methods set the preferences manager on each activity. It
   * exposes the ViewModel key set and factory used by Hilt's default ViewModel factory, and it
   * creates fragment and view builders that carry this component as an ancestor.
   */
  private static final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to fragmentComponentBuilder and viewComponentBuilder, so child
     * builders record this exact activity component as their parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectAboutAppActivity(AboutAppActivity aboutAppActivity) {
      injectAboutAppActivity2(aboutAppActivity);
    }

    @Override
    public void injectClientAddressesActivity(
        ClientAddressesActivity clientAddressesActivity) {
      injectClientAddressesActivity2(clientAddressesActivity);
    }

    @Override
    public void injectClientAuthorizationActivity(
        ClientAuthorizationActivity clientAuthorizationActivity) {
      injectClientAuthorizationActivity2(clientAuthorizationActivity);
    }

    @Override
    public void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) {
      injectForgetPasswordActivity2(forgetPasswordActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectNegotiationChatActivity(
        NegotiationChatActivity negotiationChatActivity) {
      injectNegotiationChatActivity2(negotiationChatActivity);
    }

    @Override
    public void injectCityToCityActivity(CityToCityActivity cityToCityActivity) {
      injectCityToCityActivity2(cityToCityActivity);
    }

    @Override
    public void injectPageContactsActivity(PageContactsActivity pageContactsActivity) {
      injectPageContactsActivity2(pageContactsActivity);
    }

    @Override
    public void injectCrashHandlerActivity(CrashHandlerActivity crashHandlerActivity) {
      injectCrashHandlerActivity2(crashHandlerActivity);
    }

    @Override
    public void injectClientHomeActivity(ClientHomeActivity clientHomeActivity) {
      injectClientHomeActivity2(clientHomeActivity);
    }

    @Override
    public void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity) {
      injectUpdatePasswordActivity2(updatePasswordActivity);
    }

    @Override
    public void injectRewardsAndOffersActivity(
        RewardsAndOffersActivity rewardsAndOffersActivity) {
      injectRewardsAndOffersActivity2(rewardsAndOffersActivity);
    }

    @Override
    public void injectCreateOrderActivity(CreateOrderActivity createOrderActivity) {
      injectCreateOrderActivity2(createOrderActivity);
    }

    @Override
    public void injectClientAddLocationActivity(
        ClientAddLocationActivity clientAddLocationActivity) {
      injectClientAddLocationActivity2(clientAddLocationActivity);
    }

    @Override
    public void injectClientOrderDetailsActivity(
        ClientOrderDetailsActivity clientOrderDetailsActivity) {
      injectClientOrderDetailsActivity2(clientOrderDetailsActivity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @Override
    public void injectStatisticsActivity(StatisticsActivity statisticsActivity) {
      injectStatisticsActivity2(statisticsActivity);
    }

    @Override
    public void injectSupportChatActivity(SupportChatActivity supportChatActivity) {
      injectSupportChatActivity2(supportChatActivity);
    }

    @Override
    public void injectTransferPackageActivity(
        TransferPackageActivity transferPackageActivity) {
      injectTransferPackageActivity2(transferPackageActivity);
    }

    @Override
    public void injectSelectAddressActivity(SelectAddressActivity selectAddressActivity) {
      injectSelectAddressActivity2(selectAddressActivity);
    }

    @Override
    public void injectClientTripsHistoryActivity(
        ClientTripsHistoryActivity clientTripsHistoryActivity) {
      injectClientTripsHistoryActivity2(clientTripsHistoryActivity);
    }

    @Override
    public void injectClientWalletActivity(ClientWalletActivity clientWalletActivity) {
      injectClientWalletActivity2(clientWalletActivity);
    }

    @Override
    public void injectRequestGenericPermissionActivity(
        RequestGenericPermissionActivity requestGenericPermissionActivity) {
      injectRequestGenericPermissionActivity2(requestGenericPermissionActivity);
    }

    @Override
    public void injectRequestStoragePermissionActivity(
        RequestStoragePermissionActivity requestStoragePermissionActivity) {
      injectRequestStoragePermissionActivity2(requestStoragePermissionActivity);
    }

    /**
     * Empty body: WebBrowsingActivity passes through the component but receives no field from it,
     * unlike every other activity in this class.
     */
    @Override
    public void injectWebBrowsingActivity(WebBrowsingActivity webBrowsingActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set from getViewModelKeys with a new ViewModelCBuilder bound to this
      // activity's retained component. Hilt's default factory uses the keys to decide which
      // ViewModel classes it may create, and the builder to make a fresh ViewModelCImpl for each
      // creation.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new com.app.captainone.app.DaggerAppController_HiltComponents_SingletonC.ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are fully qualified class-name strings that LazyClassKeyMap matches against a
      // requested Class by its name, so no ViewModel class is loaded just to build the map. The
      // expected size 19 equals the number of puts, and ImmutableMap's build() throws
      // IllegalArgumentException if a key is put twice. Each value comes from that ViewModel's
      // KeyModule.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(19).put(LazyClassKeyProvider.com_app_captainone_presentation_cityToCity_CityToCityViewModel, CityToCityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_addresses_ClientAddressesViewModel, ClientAddressesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_auth_ClientAuthorizationViewModel, ClientAuthorizationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_chat_ClientChatViewModel, ClientChatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_home_ClientHomeViewModel, ClientHomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_wallet_ClientWalletViewModel, ClientWalletViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_order_CreateOrderViewModel, CreateOrderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_home_edit_profile_EditProfileViewModel, EditProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_auth_forget_ForgetPasswordViewModel, ForgetPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_general_GeneralUsageViewModel, GeneralUsageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_auth_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_order_details_OrderDetailsViewModel, OrderDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_aboutApp_PagesViewModel, PagesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_offersAndRewards_RewardsAndOffersViewModel, RewardsAndOffersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_transfer_package_select_address_SelectAddressViewModel, SelectAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_statistics_StatisticsViewModel, StatisticsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_supportChat_SupportChatViewModel, SupportChatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_transfer_package_TransferPackageViewModel, TransferPackageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_app_captainone_presentation_tripsHistory_TripsHistoryViewModel, TripsHistoryViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder on each call, wired with the same two ancestors as the factory
      // path above. Both ways of creating ViewModels therefore end in identically wired
      // components.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a separate builder carrying this activity component. Fragment components
      // never share state with one another except through their common ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The activity helpers all set the same preferences field. Most use the plain activity-base
     * injector; ClientAddLocationActivity and SupportChatActivity use the location-base one,
     * matching the base type that owns the field.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private AboutAppActivity injectAboutAppActivity2(AboutAppActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientAddressesActivity injectClientAddressesActivity2(
        ClientAddressesActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientAuthorizationActivity injectClientAuthorizationActivity2(
        ClientAuthorizationActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ForgetPasswordActivity injectForgetPasswordActivity2(
        ForgetPasswordActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private NegotiationChatActivity injectNegotiationChatActivity2(
        NegotiationChatActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private CityToCityActivity injectCityToCityActivity2(CityToCityActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private PageContactsActivity injectPageContactsActivity2(PageContactsActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private CrashHandlerActivity injectCrashHandlerActivity2(CrashHandlerActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientHomeActivity injectClientHomeActivity2(ClientHomeActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private UpdatePasswordActivity injectUpdatePasswordActivity2(
        UpdatePasswordActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private RewardsAndOffersActivity injectRewardsAndOffersActivity2(
        RewardsAndOffersActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private CreateOrderActivity injectCreateOrderActivity2(CreateOrderActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientAddLocationActivity injectClientAddLocationActivity2(
        ClientAddLocationActivity instance) {
      // Location-base injector, as for SupportChatActivity further down. Moving this activity to
      // the plain base type would also mean switching this call to the plain injector.
      ParentLocationActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientOrderDetailsActivity injectClientOrderDetailsActivity2(
        ClientOrderDetailsActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private StatisticsActivity injectStatisticsActivity2(StatisticsActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private SupportChatActivity injectSupportChatActivity2(SupportChatActivity instance) {
      ParentLocationActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private TransferPackageActivity injectTransferPackageActivity2(
        TransferPackageActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private SelectAddressActivity injectSelectAddressActivity2(SelectAddressActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientTripsHistoryActivity injectClientTripsHistoryActivity2(
        ClientTripsHistoryActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private ClientWalletActivity injectClientWalletActivity2(ClientWalletActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    /**
     * The two permission activities are injected like the plain screens, each with only the
     * preferences manager.
     */
    private RequestGenericPermissionActivity injectRequestGenericPermissionActivity2(
        RequestGenericPermissionActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    private RequestStoragePermissionActivity injectRequestStoragePermissionActivity2(
        RequestStoragePermissionActivity instance) {
      ParentActivity_MembersInjector.injectMSharedPrefManager(instance, singletonCImpl.sharedPrefManager());
      return instance;
    }

    /**
     * Name strings used as keys by getViewModelKeys. Each must equal the ViewModel's fully
     * qualified name exactly, because LazyClassKeyMap turns a requested Class into its name before
     * the lookup. A renamed or moved ViewModel without a matching string would not be found.
     */
    private static final class LazyClassKeyProvider {
      static String com_app_captainone_presentation_offersAndRewards_RewardsAndOffersViewModel = "com.app.captainone.presentation.offersAndRewards.RewardsAndOffersViewModel";

      static String com_app_captainone_presentation_tripsHistory_TripsHistoryViewModel = "com.app.captainone.presentation.tripsHistory.TripsHistoryViewModel";

      static String com_app_captainone_presentation_addresses_ClientAddressesViewModel = "com.app.captainone.presentation.addresses.ClientAddressesViewModel";

      static String com_app_captainone_presentation_supportChat_SupportChatViewModel = "com.app.captainone.presentation.supportChat.SupportChatViewModel";

      static String com_app_captainone_presentation_general_GeneralUsageViewModel = "com.app.captainone.presentation.general.GeneralUsageViewModel";

      static String com_app_captainone_presentation_home_edit_profile_EditProfileViewModel = "com.app.captainone.presentation.home.edit_profile.EditProfileViewModel";

      static String com_app_captainone_presentation_statistics_StatisticsViewModel = "com.app.captainone.presentation.statistics.StatisticsViewModel";

      static String com_app_captainone_presentation_order_CreateOrderViewModel = "com.app.captainone.presentation.order.CreateOrderViewModel";

      static String com_app_captainone_presentation_transfer_package_select_address_SelectAddressViewModel = "com.app.captainone.presentation.transfer_package.select_address.SelectAddressViewModel";

      static String com_app_captainone_presentation_auth_forget_ForgetPasswordViewModel = "com.app.captainone.presentation.auth.forget.ForgetPasswordViewModel";

      static String com_app_captainone_presentation_wallet_ClientWalletViewModel = "com.app.captainone.presentation.wallet.ClientWalletViewModel";

      static String com_app_captainone_presentation_home_ClientHomeViewModel = "com.app.captainone.presentation.home.ClientHomeViewModel";

      static String com_app_captainone_presentation_auth_ClientAuthorizationViewModel = "com.app.captainone.presentation.auth.ClientAuthorizationViewModel";

      static String com_app_captainone_presentation_transfer_package_TransferPackageViewModel = "com.app.captainone.presentation.transfer_package.TransferPackageViewModel";

      static String com_app_captainone_presentation_chat_ClientChatViewModel = "com.app.captainone.presentation.chat.ClientChatViewModel";

      static String com_app_captainone_presentation_cityToCity_CityToCityViewModel = "com.app.captainone.presentation.cityToCity.CityToCityViewModel";

      static String com_app_captainone_presentation_auth_login_LoginViewModel = "com.app.captainone.presentation.auth.login.LoginViewModel";

      static String com_app_captainone_presentation_aboutApp_PagesViewModel = "com.app.captainone.presentation.aboutApp.PagesViewModel";

      static String com_app_captainone_presentation_order_details_OrderDetailsViewModel = "com.app.captainone.presentation.order_details.OrderDetailsViewModel";

      PagesViewModel com_app_captainone_presentation_aboutApp_PagesViewModel2;

      ClientAddressesViewModel com_app_captainone_presentation_addresses_ClientAddressesViewModel2;

      ClientAuthorizationViewModel com_app_captainone_presentation_auth_ClientAuthorizationViewModel2;

      ForgetPasswordViewModel com_app_captainone_presentation_auth_forget_ForgetPasswordViewModel2;

      LoginViewModel com_app_captainone_presentation_auth_login_LoginViewModel2;

      ClientChatViewModel com_app_captainone_presentation_chat_ClientChatViewModel2;

      CityToCityViewModel com_app_captainone_presentation_cityToCity_CityToCityViewModel2;

      GeneralUsageViewModel com_app_captainone_presentation_general_GeneralUsageViewModel2;

      ClientHomeViewModel com_app_captainone_presentation_home_ClientHomeViewModel2;

      EditProfileViewModel com_app_captainone_presentation_home_edit_profile_EditProfileViewModel2;

      RewardsAndOffersViewModel com_app_captainone_presentation_offersAndRewards_RewardsAndOffersViewModel2;

      CreateOrderViewModel com_app_captainone_presentation_order_CreateOrderViewModel2;

      OrderDetailsViewModel com_app_captainone_presentation_order_details_OrderDetailsViewModel2;

      StatisticsViewModel com_app_captainone_presentation_statistics_StatisticsViewModel2;

      SupportChatViewModel com_app_captainone_presentation_supportChat_SupportChatViewModel2;

      TransferPackageViewModel com_app_captainone_presentation_transfer_package_TransferPackageViewModel2;

      SelectAddressViewModel com_app_captainone_presentation_transfer_package_select_address_SelectAddressViewModel2;

      TripsHistoryViewModel com_app_captainone_presentation_tripsHistory_TripsHistoryViewModel2;

      ClientWalletViewModel com_app_captainone_presentation_wallet_ClientWalletViewModel2;
    }
  }

  /**
   * Created once per ViewModel creation by ViewModelCBuilder. initialize fills one
   * SwitchingProvider per ViewModel, and getHiltViewModelMap exposes them by class name. Each
   * get() builds its ViewModel from repositories made by the private helpers, which draw network
   * clients and the DAO from the singleton.
   */
  private static final class ViewModelCImpl extends AppController_HiltComponents.ViewModelC {
    /**
     * The handle given to ViewModelCBuilder. Only the GeneralUsageViewModel case passes it on.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these providers is wrapped in DoubleCheck, so each get() constructs a new ViewModel.
     * Keeping one instance per screen happens outside this component.
     */
    private Provider<CityToCityViewModel> cityToCityViewModelProvider;

    private Provider<ClientAddressesViewModel> clientAddressesViewModelProvider;

    private Provider<ClientAuthorizationViewModel> clientAuthorizationViewModelProvider;

    private Provider<ClientChatViewModel> clientChatViewModelProvider;

    private Provider<ClientHomeViewModel> clientHomeViewModelProvider;

    private Provider<ClientWalletViewModel> clientWalletViewModelProvider;

    private Provider<CreateOrderViewModel> createOrderViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<GeneralUsageViewModel> generalUsageViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<PagesViewModel> pagesViewModelProvider;

    private Provider<RewardsAndOffersViewModel> rewardsAndOffersViewModelProvider;

    private Provider<SelectAddressViewModel> selectAddressViewModelProvider;

    private Provider<StatisticsViewModel> statisticsViewModelProvider;

    private Provider<SupportChatViewModel> supportChatViewModelProvider;

    private Provider<TransferPackageViewModel> transferPackageViewModelProvider;

    private Provider<TripsHistoryViewModel> tripsHistoryViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Repository helpers keep nothing. Each call reaches the module again, so a ViewModel that
     * takes two repositories, or two ViewModels that need the same one, each trigger their own
     * provide call. Only the clients, DAO and Places API passed in come from cached singleton
     * providers.
     */
    private CityInterface cityInterface() {
      return ViewModelModule_ProvideCitiesRepoFactory.provideCitiesRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideRetrofitClientProvider.get());
    }

    private GeneralInterface generalInterface() {
      // Takes five inputs: preferences, the main client, the attachment client, the DAO and the
      // Places client. The first get() on any cached one creates it, so building a
      // GeneralInterface can set off creation of the database object through the DAO provider.
      return ViewModelModule_ProvideGeneralRepoFactory.provideGeneralRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideRetrofitClientProvider.get(), singletonCImpl.providePostAttachmentProvider.get(), singletonCImpl.provideRunDaoProvider.get(), singletonCImpl.provideGooglePlacesSearchProvider.get());
    }

    private AddressesInterface addressesInterface() {
      // The addresses repository also receives the DAO, so both CreateOrderViewModel and
      // ClientAddressesViewModel reach the single cached database through it.
      return ViewModelModule_ProvideAddressesRepoFactory.provideAddressesRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideRetrofitClientProvider.get(), singletonCImpl.provideRunDaoProvider.get());
    }

    private AuthorizationInterface authorizationInterface() {
      return ViewModelModule_ProvideAuthorizationRepoFactory.provideAuthorizationRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideRetrofitClientProvider.get());
    }

    private ClientChatInterface clientChatInterface() {
      return ViewModelModule_ProvideClientChatRepoFactory.provideClientChatRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideRetrofitClientProvider.get());
    }

    private HomeInterface homeInterface() {
      return ViewModelModule_ProvideHomeRepoFactory.provideHomeRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideRetrofitClientProvider.get());
    }

    private RewardsAndOffersRepo rewardsAndOffersRepo() {
      return ViewModelModule_ProvideRewardsAndOffersRepoFactory.provideRewardsAndOffersRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideRetrofitClientProvider.get());
    }

    private OrderDetailsInterface orderDetailsInterface() {
      return ViewModelModule_ProvideOrderDetailsRepoFactory.provideOrderDetailsRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideRetrofitClientProvider.get());
    }

    private WalletInterface walletInterface() {
      return ViewModelModule_ProvideWalletRepoFactory.provideWalletRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideRetrofitClientProvider.get());
    }

    private CreateTripInterface createTripInterface() {
      // Trip creation combines the main client with the directions client and the DAO, all three
      // cached in the singleton. CreateOrderViewModel and TransferPackageViewModel both get their
      // repository from here.
      return ViewModelModule_ProvideCreateTripRepoFactory.provideCreateTripRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideRetrofitClientProvider.get(), singletonCImpl.provideDirectionNetworkCallProvider.get(), singletonCImpl.provideRunDaoProvider.get());
    }

    private SettingsRepo settingsRepo() {
      // The only repository that receives the client from provideScaleRetrofitClientProvider,
      // alongside the main client. PagesViewModel, StatisticsViewModel and CreateOrderViewModel
      // all reach that client through this helper.
      return ViewModelModule_ProvideSettingRepoFactory.provideSettingRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideScaleRetrofitClientProvider.get(), singletonCImpl.provideRetrofitClientProvider.get());
    }

    private ProfileInterface profileInterface() {
      // Unlike the other helpers, this one passes no preferences manager to the profile
      // repository, only the main client.
      return ViewModelModule_ProvideProfileRepoFactory.provideProfileRepo(singletonCImpl.provideRetrofitClientProvider.get());
    }

    private TripsInterface tripsInterface() {
      return ViewModelModule_ProvideTripsHistoryRepoFactory.provideTripsHistoryRepo(singletonCImpl.sharedPrefManager(), singletonCImpl.provideRetrofitClientProvider.get());
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id picks the case in SwitchingProvider.get(). Ids 0 to 18 follow the alphabetical
      // order of the ViewModel simple names, from CityToCityViewModel to TripsHistoryViewModel. An
      // id without a matching case fails with AssertionError only at get() time, not here.
      this.cityToCityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.clientAddressesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.clientAuthorizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.clientChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.clientHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.clientWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.createOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.generalUsageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.pagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.rewardsAndOffersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.selectAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.statisticsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.supportChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.transferPackageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.tripsHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);

    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Raw Provider casts widen each typed provider to Provider of ViewModel so they fit one map.
      // Example: a request for OrderDetailsViewModel.class is turned into its name, matched to the
      // key from this class's LazyClassKeyProvider, and yields orderDetailsViewModelProvider; its
      // id 11 builds the ViewModel.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(19).put(LazyClassKeyProvider.com_app_captainone_presentation_cityToCity_CityToCityViewModel, ((Provider) cityToCityViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_addresses_ClientAddressesViewModel, ((Provider) clientAddressesViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_auth_ClientAuthorizationViewModel, ((Provider) clientAuthorizationViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_chat_ClientChatViewModel, ((Provider) clientChatViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_home_ClientHomeViewModel, ((Provider) clientHomeViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_wallet_ClientWalletViewModel, ((Provider) clientWalletViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_order_CreateOrderViewModel, ((Provider) createOrderViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_home_edit_profile_EditProfileViewModel, ((Provider) editProfileViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_auth_forget_ForgetPasswordViewModel, ((Provider) forgetPasswordViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_general_GeneralUsageViewModel, ((Provider) generalUsageViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_auth_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_order_details_OrderDetailsViewModel, ((Provider) orderDetailsViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_aboutApp_PagesViewModel, ((Provider) pagesViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_offersAndRewards_RewardsAndOffersViewModel, ((Provider) rewardsAndOffersViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_transfer_package_select_address_SelectAddressViewModel, ((Provider) selectAddressViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_statistics_StatisticsViewModel, ((Provider) statisticsViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_supportChat_SupportChatViewModel, ((Provider) supportChatViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_transfer_package_TransferPackageViewModel, ((Provider) transferPackageViewModelProvider)).put(LazyClassKeyProvider.com_app_captainone_presentation_tripsHistory_TripsHistoryViewModel, ((Provider) tripsHistoryViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty map: no ViewModel here is built through assisted injection, so every one must come
      // from getHiltViewModelMap.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Second copy of the key strings, private to ViewModelCImpl. Its values must stay equal to
     * ActivityCImpl's copy; otherwise a ViewModel could be allowed by the key set yet be missing
     * from the provider map, or the reverse.
     */
    private static final class LazyClassKeyProvider {
      static String com_app_captainone_presentation_offersAndRewards_RewardsAndOffersViewModel = "com.app.captainone.presentation.offersAndRewards.RewardsAndOffersViewModel";

      static String com_app_captainone_presentation_tripsHistory_TripsHistoryViewModel = "com.app.captainone.presentation.tripsHistory.TripsHistoryViewModel";

      static String com_app_captainone_presentation_addresses_ClientAddressesViewModel = "com.app.captainone.presentation.addresses.ClientAddressesViewModel";

      static String com_app_captainone_presentation_supportChat_SupportChatViewModel = "com.app.captainone.presentation.supportChat.SupportChatViewModel";

      static String com_app_captainone_presentation_general_GeneralUsageViewModel = "com.app.captainone.presentation.general.GeneralUsageViewModel";

      static String com_app_captainone_presentation_home_edit_profile_EditProfileViewModel = "com.app.captainone.presentation.home.edit_profile.EditProfileViewModel";

      static String com_app_captainone_presentation_statistics_StatisticsViewModel = "com.app.captainone.presentation.statistics.StatisticsViewModel";

      static String com_app_captainone_presentation_order_CreateOrderViewModel = "com.app.captainone.presentation.order.CreateOrderViewModel";

      static String com_app_captainone_presentation_transfer_package_select_address_SelectAddressViewModel = "com.app.captainone.presentation.transfer_package.select_address.SelectAddressViewModel";

      static String com_app_captainone_presentation_auth_forget_ForgetPasswordViewModel = "com.app.captainone.presentation.auth.forget.ForgetPasswordViewModel";

      static String com_app_captainone_presentation_wallet_ClientWalletViewModel = "com.app.captainone.presentation.wallet.ClientWalletViewModel";

      static String com_app_captainone_presentation_home_ClientHomeViewModel = "com.app.captainone.presentation.home.ClientHomeViewModel";

      static String com_app_captainone_presentation_auth_ClientAuthorizationViewModel = "com.app.captainone.presentation.auth.ClientAuthorizationViewModel";

      static String com_app_captainone_presentation_transfer_package_TransferPackageViewModel = "com.app.captainone.presentation.transfer_package.TransferPackageViewModel";

      static String com_app_captainone_presentation_chat_ClientChatViewModel = "com.app.captainone.presentation.chat.ClientChatViewModel";

      static String com_app_captainone_presentation_cityToCity_CityToCityViewModel = "com.app.captainone.presentation.cityToCity.CityToCityViewModel";

      static String com_app_captainone_presentation_auth_login_LoginViewModel = "com.app.captainone.presentation.auth.login.LoginViewModel";

      static String com_app_captainone_presentation_aboutApp_PagesViewModel = "com.app.captainone.presentation.aboutApp.PagesViewModel";

      static String com_app_captainone_presentation_order_details_OrderDetailsViewModel = "com.app.captainone.presentation.order_details.OrderDetailsViewModel";

      CityToCityViewModel com_app_captainone_presentation_cityToCity_CityToCityViewModel2;

      ClientAddressesViewModel com_app_captainone_presentation_addresses_ClientAddressesViewModel2;

      ClientAuthorizationViewModel com_app_captainone_presentation_auth_ClientAuthorizationViewModel2;

      ClientChatViewModel com_app_captainone_presentation_chat_ClientChatViewModel2;

      ClientHomeViewModel com_app_captainone_presentation_home_ClientHomeViewModel2;

      ClientWalletViewModel com_app_captainone_presentation_wallet_ClientWalletViewModel2;

      CreateOrderViewModel com_app_captainone_presentation_order_CreateOrderViewModel2;

      EditProfileViewModel com_app_captainone_presentation_home_edit_profile_EditProfileViewModel2;

      ForgetPasswordViewModel com_app_captainone_presentation_auth_forget_ForgetPasswordViewModel2;

      GeneralUsageViewModel com_app_captainone_presentation_general_GeneralUsageViewModel2;

      LoginViewModel com_app_captainone_presentation_auth_login_LoginViewModel2;

      OrderDetailsViewModel com_app_captainone_presentation_order_details_OrderDetailsViewModel2;

      PagesViewModel com_app_captainone_presentation_aboutApp_PagesViewModel2;

      RewardsAndOffersViewModel com_app_captainone_presentation_offersAndRewards_RewardsAndOffersViewModel2;

      SelectAddressViewModel com_app_captainone_presentation_transfer_package_select_address_SelectAddressViewModel2;

      StatisticsViewModel com_app_captainone_presentation_statistics_StatisticsViewModel2;

      SupportChatViewModel com_app_captainone_presentation_supportChat_SupportChatViewModel2;

      TransferPackageViewModel com_app_captainone_presentation_transfer_package_TransferPackageViewModel2;

      TripsHistoryViewModel com_app_captainone_presentation_tripsHistory_TripsHistoryViewModel2;
    }

    /**
     * One provider class serves all nineteen ViewModels. The int id chosen in initialize selects
     * the constructor call, and the three component references give each case access to repository
     * helpers, singleton providers and the saved-state handle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new ViewModel on every call. Repositories come from the
        // viewModelCImpl helpers, while the DAO and preferences manager come from the singleton.
        switch (id) {
          case 0: // com.app.captainone.presentation.cityToCity.CityToCityViewModel 
          // Takes the cities and general repositories, the cached DAO and the IO dispatcher. The
          // dispatcher is fetched from its module again for each construction.
          return (T) new CityToCityViewModel(viewModelCImpl.cityInterface(), viewModelCImpl.generalInterface(), singletonCImpl.provideRunDaoProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 1: // com.app.captainone.presentation.addresses.ClientAddressesViewModel 
          return (T) new ClientAddressesViewModel(viewModelCImpl.addressesInterface(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 2: // com.app.captainone.presentation.auth.ClientAuthorizationViewModel 
          return (T) new ClientAuthorizationViewModel(viewModelCImpl.authorizationInterface(), viewModelCImpl.generalInterface(), singletonCImpl.provideRunDaoProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 3: // com.app.captainone.presentation.chat.ClientChatViewModel 
          return (T) new ClientChatViewModel(viewModelCImpl.clientChatInterface(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 4: // com.app.captainone.presentation.home.ClientHomeViewModel 
          // The widest consumer: four repositories, each built by its own helper call, plus the IO
          // dispatcher.
          return (T) new ClientHomeViewModel(viewModelCImpl.homeInterface(), viewModelCImpl.rewardsAndOffersRepo(), viewModelCImpl.generalInterface(), viewModelCImpl.orderDetailsInterface(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 5: // com.app.captainone.presentation.wallet.ClientWalletViewModel 
          return (T) new ClientWalletViewModel(viewModelCImpl.walletInterface(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 6: // com.app.captainone.presentation.order.CreateOrderViewModel 
          // Receives the preferences manager directly, the trip and addresses repositories, the
          // cached DAO, and the settings repository that carries both network clients.
          return (T) new CreateOrderViewModel(viewModelCImpl.createTripInterface(), viewModelCImpl.addressesInterface(), singletonCImpl.sharedPrefManager(), singletonCImpl.provideRunDaoProvider.get(), viewModelCImpl.settingsRepo(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 7: // com.app.captainone.presentation.home.edit_profile.EditProfileViewModel 
          return (T) new EditProfileViewModel(viewModelCImpl.profileInterface(), viewModelCImpl.authorizationInterface(), viewModelCImpl.generalInterface(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 8: // com.app.captainone.presentation.auth.forget.ForgetPasswordViewModel 
          // No dispatcher argument here, unlike most cases; the same holds for LoginViewModel and
          // StatisticsViewModel.
          return (T) new ForgetPasswordViewModel(viewModelCImpl.authorizationInterface(), viewModelCImpl.generalInterface());

          case 9: // com.app.captainone.presentation.general.GeneralUsageViewModel 
          // The only case that reads viewModelCImpl.savedStateHandle, so GeneralUsageViewModel is
          // the one ViewModel bound to the handle given to ViewModelCBuilder.
          return (T) new GeneralUsageViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.generalInterface(), singletonCImpl.sharedPrefManager(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 10: // com.app.captainone.presentation.auth.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.authorizationInterface());

          case 11: // com.app.captainone.presentation.order_details.OrderDetailsViewModel 
          return (T) new OrderDetailsViewModel(viewModelCImpl.orderDetailsInterface(), viewModelCImpl.clientChatInterface(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 12: // com.app.captainone.presentation.aboutApp.PagesViewModel 
          return (T) new PagesViewModel(viewModelCImpl.settingsRepo(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 13: // com.app.captainone.presentation.offersAndRewards.RewardsAndOffersViewModel 
          return (T) new RewardsAndOffersViewModel(viewModelCImpl.rewardsAndOffersRepo(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 14: // com.app.captainone.presentation.transfer_package.select_address.SelectAddressViewModel 
          // The argument order differs from the other cases: the dispatcher comes first, then the
          // general repository.
          return (T) new SelectAddressViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), viewModelCImpl.generalInterface());

          case 15: // com.app.captainone.presentation.statistics.StatisticsViewModel 
          return (T) new StatisticsViewModel(viewModelCImpl.settingsRepo());

          case 16: // com.app.captainone.presentation.supportChat.SupportChatViewModel 
          return (T) new SupportChatViewModel(viewModelCImpl.clientChatInterface(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 17: // com.app.captainone.presentation.transfer_package.TransferPackageViewModel 
          // The preferences manager comes first here, followed by the trip-creation repository and
          // the dispatcher.
          return (T) new TransferPackageViewModel(singletonCImpl.sharedPrefManager(), viewModelCImpl.createTripInterface(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 18: // com.app.captainone.presentation.tripsHistory.TripsHistoryViewModel 
          return (T) new TripsHistoryViewModel(viewModelCImpl.tripsInterface(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          // Reached only if initialize assigns an id that has no case. The AssertionError carries
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component shared by the activity components it builds. Its only binding is the
   * ActivityRetainedLifecycle, cached so that everything built under this component sees one
   * lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes the SwitchingProvider. The first getActivityRetainedLifecycle call
      // creates the lifecycle, and later calls, even concurrent ones, return that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new ActivityCBuilder, but all of them point at this retained component
      // and so share its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switch: id 0 is the only value initialize passes, and any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It injects the messaging service with a WorkManager obtained from the
   * application context, and it caches nothing at this level.
   */
  private static final class ServiceCImpl extends AppController_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService) {
      injectFirebaseMessagingService2(firebaseMessagingService);
    }

    private WorkManager workManager() {
      // Looks up WorkManager through the module on every call, with the Context taken from the
      // singleton's application context module. The service component stores neither of them.
      return ServiceModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private FirebaseMessagingService injectFirebaseMessagingService2(
        FirebaseMessagingService instance) {
      // Sets the WorkManager field before returning, so the service holds it as soon as
      // injectFirebaseMessagingService completes.
      FirebaseMessagingService_MembersInjector.injectMWorkManager(instance, workManager());
      return instance;
    }
  }

  /**
   * Root component. initialize wraps eight SwitchingProvider cases in DoubleCheck, so the
   * Geocoder, network clients, database and DAO are created once on first use and shared by every
   * child component. The preferences manager and Context are looked up again on each request.
   */
  private static final class SingletonCImpl extends AppController_HiltComponents.SingletonC {
    /**
     * Source of the application Context for every Context-needing binding here and in
     * ServiceCImpl. It is set before initialize runs.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field here is assigned once in initialize and read by child components through
     * their singletonCImpl reference. The first get() runs the matching SwitchingProvider case,
     * and later calls return the cached object.
     */
    private Provider<Geocoder> provideGeocoderProvider;

    private Provider<ServiceApi> provideRetrofitClientProvider;

    private Provider<PostAttachmentApi> providePostAttachmentProvider;

    /**
     * Read by the general, addresses and trip repositories and passed straight to three
     * ViewModels. Its case reads provideAppDbProvider, so the DAO always comes from the one cached
     * database.
     */
    private Provider<AppDao> provideRunDaoProvider;

    private Provider<AppDatabase> provideAppDbProvider;

    private Provider<GooglePlacesSearchApi> provideGooglePlacesSearchProvider;

    private Provider<DirectionsApi> provideDirectionNetworkCallProvider;

    private Provider<LargeServiceApi> provideScaleRetrofitClientProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: each call asks the module for a SharedPrefManager with the application Context,
     * so every inject helper and ViewModel case causes its own provide call.
     */
    private SharedPrefManager sharedPrefManager() {
      return AppModule_ProvideSharedPrefFactory.provideSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids bind these providers to SwitchingProvider cases. The database provider, id 4, is
      // assigned before the DAO provider, id 3. The DAO case reads that field only at get() time,
      // and both are set in the constructor, so no get() can find the field unassigned.
      this.provideGeocoderProvider = DoubleCheck.provider(new SwitchingProvider<Geocoder>(singletonCImpl, 0));
      this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<ServiceApi>(singletonCImpl, 1));
      this.providePostAttachmentProvider = DoubleCheck.provider(new SwitchingProvider<PostAttachmentApi>(singletonCImpl, 2));
      this.provideAppDbProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 4));
      this.provideRunDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppDao>(singletonCImpl, 3));
      this.provideGooglePlacesSearchProvider = DoubleCheck.provider(new SwitchingProvider<GooglePlacesSearchApi>(singletonCImpl, 5));
      this.provideDirectionNetworkCallProvider = DoubleCheck.provider(new SwitchingProvider<DirectionsApi>(singletonCImpl, 6));
      this.provideScaleRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<LargeServiceApi>(singletonCImpl, 7));
    }

    @Override
    public void injectAppController(AppController appController) {
      injectAppController2(appController);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: no binding supplies a value for this flag, so Hilt's default handling of
      // fragment contexts applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call. Every retained component built from one gets its own
      // lifecycle provider, while all of them share this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder holding only this singleton, which limits them to singleton
      // bindings.
      return new ServiceCBuilder(singletonCImpl);
    }

    private AppController injectAppController2(AppController instance) {
      // The application object gets its preferences manager through the same uncached lookup that
      // every activity and fragment uses.
      AppController_MembersInjector.injectMSharedPrefManager(instance, sharedPrefManager());
      return instance;
    }

    /**
     * Switch-based provider for all singleton bindings. initialize always wraps it in DoubleCheck,
     * so each case runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // android.location.Geocoder 
          // The Geocoder, both network clients, the attachment client, the Places client and the
          // database are all built from this module's application Context.
          return (T) AppModule_ProvideGeocoderFactory.provideGeocoder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.app.captainone.data.network.ServiceApi 
          return (T) AppModule_ProvideRetrofitClientFactory.provideRetrofitClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.app.captainone.data.network.PostAttachmentApi 
          return (T) AppModule_ProvidePostAttachmentFactory.providePostAttachment(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.app.captainone.database.AppDao 
          // The DAO depends on the cached database rather than on the Context. If no one has asked
          // for the database yet, this get() creates it first.
          return (T) AppModule_ProvideRunDaoFactory.provideRunDao(singletonCImpl.provideAppDbProvider.get());

          case 4: // com.app.captainone.database.AppDatabase 
          return (T) AppModule_ProvideAppDbFactory.provideAppDb(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.app.captainone.data.network.GooglePlacesSearchApi 
          return (T) AppModule_ProvideGooglePlacesSearchFactory.provideGooglePlacesSearch(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.app.captainone.data.network.DirectionsApi 
          // The only case that needs no Context: the directions client is built from the module
          // alone.
          return (T) AppModule_ProvideDirectionNetworkCallFactory.provideDirectionNetworkCall();

          case 7: // com.app.captainone.data.network.LargeServiceApi 
          return (T) AppModule_ProvideScaleRetrofitClientFactory.provideScaleRetrofitClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Unreachable with the ids 0 to 7 assigned in initialize. A provider added with a new id
          // but no case would throw here on its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
