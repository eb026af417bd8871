/*
 * Wires the app's dependency graph as a tree of Dagger components, one per Android lifetime, that
 * the Hilt runtime builds and walks. SingletonC is the root, ActivityRetainedC and ServiceC hang
 * from it, ActivityC and ViewModelC hang from ActivityRetainedC, FragmentC and ViewC from
 * ActivityC, and ViewWithFragmentC from FragmentC. Each parent links to a child only by installing
 * one of the small builder modules below. A child sees every binding of its ancestors but not the
 * other way round. Each screen, dialog, sheet or service gets its fields injected only if the
 * component for its lifetime implements its injector interface.
 */
package com.app.captainone.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.app.captainone.di.AppModule;
import com.app.captainone.di.DispatcherModule;
import com.app.captainone.di.ServiceModule;
import com.app.captainone.di.ViewModelModule;
import com.app.captainone.fcm.FirebaseMessagingService_GeneratedInjector;
import com.app.captainone.presentation.SplashActivity_GeneratedInjector;
import com.app.captainone.presentation.aboutApp.AboutAppActivity_GeneratedInjector;
import com.app.captainone.presentation.aboutApp.PagesViewModel_HiltModules;
import com.app.captainone.presentation.addresses.ClientAddressesActivity_GeneratedInjector;
import com.app.captainone.presentation.addresses.ClientAddressesViewModel_HiltModules;
import com.app.captainone.presentation.addresses.addAddress.ClientAddAddressFragment_GeneratedInjector;
import com.app.captainone.presentation.addresses.editAddress.ClientEditAddressFragment_GeneratedInjector;
import com.app.captainone.presentation.addresses.myAddresses.ClientMyAddressesFragment_GeneratedInjector;
import com.app.captainone.presentation.auth.ClientAuthorizationActivity_GeneratedInjector;
import com.app.captainone.presentation.auth.ClientAuthorizationViewModel_HiltModules;
import com.app.captainone.presentation.auth.code_verification.CodeVerificationFragment_GeneratedInjector;
import com.app.captainone.presentation.auth.enter_phone.ClientEnterPhoneFragment_GeneratedInjector;
import com.app.captainone.presentation.auth.forget.ForgetPasswordActivity_GeneratedInjector;
import com.app.captainone.presentation.auth.forget.ForgetPasswordViewModel_HiltModules;
import com.app.captainone.presentation.auth.forget.fragment.ForgetOTPFragment_GeneratedInjector;
import com.app.captainone.presentation.auth.forget.fragment.ForgetPasswordFragment_GeneratedInjector;
import com.app.captainone.presentation.auth.forget.fragment.UpdatePasswordFragment_GeneratedInjector;
import com.app.captainone.presentation.auth.introduction.ClientIntroductionFragment_GeneratedInjector;
import com.app.captainone.presentation.auth.introduction.SingleIntroFragment_GeneratedInjector;
import com.app.captainone.presentation.auth.login.LoginActivity_GeneratedInjector;
import com.app.captainone.presentation.auth.login.LoginViewModel_HiltModules;
import com.app.captainone.presentation.auth.register.RegisterClientFragment_GeneratedInjector;
import com.app.captainone.presentation.chat.ClientChatViewModel_HiltModules;
import com.app.captainone.presentation.chat.NegotiationChatActivity_GeneratedInjector;
import com.app.captainone.presentation.cityToCity.CityToCityActivity_GeneratedInjector;
import com.app.captainone.presentation.cityToCity.CityToCityViewModel_HiltModules;
import com.app.captainone.presentation.contactUs.PageContactsActivity_GeneratedInjector;
import com.app.captainone.presentation.crash_handler.CrashHandlerActivity_GeneratedInjector;
import com.app.captainone.presentation.general.GeneralUsageViewModel_HiltModules;
import com.app.captainone.presentation.home.ClientHomeActivity_GeneratedInjector;
import com.app.captainone.presentation.home.ClientHomeViewModel_HiltModules;
import com.app.captainone.presentation.home.client_profile.ClientProfileFragment_GeneratedInjector;
import com.app.captainone.presentation.home.dummy_client_home.DummyClientHomeFragment_GeneratedInjector;
import com.app.captainone.presentation.home.edit_profile.EditProfileFragment_GeneratedInjector;
import com.app.captainone.presentation.home.edit_profile.EditProfileViewModel_HiltModules;
import com.app.captainone.presentation.home.edit_profile.edit_name.ProfileEditNameFragment_GeneratedInjector;
import com.app.captainone.presentation.home.edit_profile.edit_phone.EditPhoneNumberFragment_GeneratedInjector;
import com.app.captainone.presentation.home.edit_profile.updatePassword.UpdatePasswordActivity_GeneratedInjector;
import com.app.captainone.presentation.home.notifications.AllNotificationsFragment_GeneratedInjector;
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersActivity_GeneratedInjector;
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersFragment_GeneratedInjector;
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersViewModel_HiltModules;
import com.app.captainone.presentation.offersAndRewards.allPointsHistory.AllPointsHistoryFragment_GeneratedInjector;
import com.app.captainone.presentation.offersAndRewards.offerDetails.OffersDetailsFragment_GeneratedInjector;
import com.app.captainone.presentation.offersAndRewards.points.PointsHistoryFragment_GeneratedInjector;
import com.app.captainone.presentation.order.CreateOrderActivity_GeneratedInjector;
import com.app.captainone.presentation.order.CreateOrderViewModel_HiltModules;
import com.app.captainone.presentation.order.add_location.ClientAddLocationActivity_GeneratedInjector;
import com.app.captainone.presentation.order.add_location.ClientAddLocationFragment_GeneratedInjector;
import com.app.captainone.presentation.order.cancel_report.ClientCancelReportFragment_GeneratedInjector;
import com.app.captainone.presentation.order.choose_location.ChooseLocationFragment_GeneratedInjector;
import com.app.captainone.presentation.order.complete_order.CompleteOrderFragment_GeneratedInjector;
import com.app.captainone.presentation.order.complete_order.CompleteOrderOptionsFragment_GeneratedInjector;
import com.app.captainone.presentation.order.search_drivers.SearchDriverFragment_GeneratedInjector;
import com.app.captainone.presentation.order_details.ClientOrderDetailsActivity_GeneratedInjector;
import com.app.captainone.presentation.order_details.OrderDetailsViewModel_HiltModules;
import com.app.captainone.presentation.order_details.finished_order.FinishOrderDetailsFragment_GeneratedInjector;
import com.app.captainone.presentation.order_details.fragments.BottomOrderCancelFragment_GeneratedInjector;
import com.app.captainone.presentation.order_details.fragments.BottomOrderReportFragment_GeneratedInjector;
import com.app.captainone.presentation.order_details.main_details.ClientOrderDetailsFragment_GeneratedInjector;
import com.app.captainone.presentation.settings.SettingsActivity_GeneratedInjector;
import com.app.captainone.presentation.settings.dialogs.ClientLogoutDialog_GeneratedInjector;
import com.app.captainone.presentation.settings.dialogs.DeleteAccountDialog_GeneratedInjector;
import com.app.captainone.presentation.settings.dialogs.LanguageSheet_GeneratedInjector;
import com.app.captainone.presentation.statistics.StatisticsActivity_GeneratedInjector;
import com.app.captainone.presentation.statistics.StatisticsViewModel_HiltModules;
import com.app.captainone.presentation.supportChat.SupportChatActivity_GeneratedInjector;
import com.app.captainone.presentation.supportChat.SupportChatViewModel_HiltModules;
import com.app.captainone.presentation.supportChat.sheets.SelectChatAttachmentsTypeSheet_GeneratedInjector;
import com.app.captainone.presentation.transfer_package.TransferPackageActivity_GeneratedInjector;
import com.app.captainone.presentation.transfer_package.TransferPackageViewModel_HiltModules;
import com.app.captainone.presentation.transfer_package.fragments.DescTransferFragment_GeneratedInjector;
import com.app.captainone.presentation.transfer_package.fragments.FromTransferFragment_GeneratedInjector;
import com.app.captainone.presentation.transfer_package.fragments.StartTransferFragment_GeneratedInjector;
import com.app.captainone.presentation.transfer_package.main_transfer.CreateTransferPackageFragment_GeneratedInjector;
import com.app.captainone.presentation.transfer_package.select_address.SelectAddressActivity_GeneratedInjector;
import com.app.captainone.presentation.transfer_package.select_address.SelectAddressViewModel_HiltModules;
import com.app.captainone.presentation.transfer_package.select_address.select_map.SelectMapAddressFragment_GeneratedInjector;
import com.app.captainone.presentation.transfer_package.select_address.select_saved.SelectSavedAddressFragment_GeneratedInjector;
import com.app.captainone.presentation.tripsHistory.ClientTripsHistoryActivity_GeneratedInjector;
import com.app.captainone.presentation.tripsHistory.TripsHistoryViewModel_HiltModules;
import com.app.captainone.presentation.tripsHistory.clientScheduledTrips.ClientScheduledTripsFragment_GeneratedInjector;
import com.app.captainone.presentation.tripsHistory.clientTrips.ClientTripsFragment_GeneratedInjector;
import com.app.captainone.presentation.wallet.ClientWalletActivity_GeneratedInjector;
import com.app.captainone.presentation.wallet.ClientWalletViewModel_HiltModules;
import com.app.captainone.presentation.wallet.allTransactions.ClientAllTransactionFragment_GeneratedInjector;
import com.app.captainone.presentation.wallet.rechargeWallet.ClientRechargeWalletFragment_GeneratedInjector;
import com.app.captainone.presentation.wallet.walletFragment.ClientWalletFragment_GeneratedInjector;
import com.app.captainone.sheet.AllCitiesSheet_GeneratedInjector;
import com.app.captainone.sheet.AllCountriesSheet_GeneratedInjector;
import com.app.captainone.sheet.ChooseCarTypeFragmentSheet_GeneratedInjector;
import com.app.captainone.sheet.ChooseContactSheet_GeneratedInjector;
import com.app.captainone.sheet.ClientWarningBanDialog_GeneratedInjector;
import com.app.captainone.sheet.GuestLoginDialog_GeneratedInjector;
import com.app.captainone.utils.request_permission.RequestGenericPermissionActivity_GeneratedInjector;
import com.app.captainone.utils.request_permission.RequestStoragePermissionActivity_GeneratedInjector;
import com.app.captainone.webView.WebBrowsingActivity_GeneratedInjector;
import com.app.captainone.workers.UpdateTokenWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class AppController_HiltComponents {
  /**
   * Never instantiated; the class only groups the nested modules and components that Dagger reads
   * through their annotations.
   */
  private AppController_HiltComponents() {
  }

  /**
   * Listing ViewWithFragmentC in subcomponents makes its Builder injectable inside whatever
   * component installs this module. Only FragmentC installs it, so every view-with-fragment
   * component is a child of a fragment component and inherits the fragment, activity, retained and
   * singleton bindings above it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * An alias with no body: requests for the library type ViewWithFragmentComponentBuilder are
     * served by the concrete ViewWithFragmentC.Builder. This lets library code build the child
     * without knowing this class. Removing it leaves the interface unbound and the graph fails to
     * compile.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes fragment components children of activity components.
   * A fragment can therefore receive activity-level bindings, while bindings declared for
   * fragments stay invisible to the activity.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the library FragmentComponentBuilder type onto FragmentC.Builder, the same aliasing
     * pattern as the other builder modules.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to the fragment builder module, so plain view components are
   * children of an activity directly and do not sit under a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder under the library ViewComponentBuilder type so the view component
     * manager can request it through ActivityC's entry point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC. View model components therefore hang off the
   * retained component and can see its bindings, such as the saved state handle, but never
   * bindings that belong to a single activity instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to ViewModelComponentBuilder, which the view model factory
     * obtains to create one component per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every activity component is built as a child of the
   * retained component for that activity.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Makes ActivityC.Builder reachable as ActivityComponentBuilder, the type ActivityRetainedC
     * exposes through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in the root SingletonC, making the retained component the first level under the
   * application graph on the activity branch.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder to the library builder interface that SingletonC hands out
     * through its retained-builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components are direct children of the root and do not
   * share the activity branch.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager obtain ServiceC.Builder under the library
     * ServiceComponentBuilder type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A leaf with no modules of its own. Anything a view-with-fragment needs comes from FragmentC
   * and its ancestors, and because it implements no injector interface, no view here receives
   * member injection through it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One fragment component type serves every fragment, dialog and sheet in the app by implementing
   * all of their injector interfaces. A new injected fragment needs its injector added to this
   * list, or no injection method exists for it. FragmentEntryPoint gives fragments the default
   * view model factory, and the view-with-fragment entry point exposes the child builder that
   * ViewWithFragmentCBuilderModule binds.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ClientAddAddressFragment_GeneratedInjector, ClientEditAddressFragment_GeneratedInjector, ClientMyAddressesFragment_GeneratedInjector, CodeVerificationFragment_GeneratedInjector, ClientEnterPhoneFragment_GeneratedInjector, ForgetOTPFragment_GeneratedInjector, ForgetPasswordFragment_GeneratedInjector, UpdatePasswordFragment_GeneratedInjector, ClientIntroductionFragment_GeneratedInjector, SingleIntroFragment_GeneratedInjector, RegisterClientFragment_GeneratedInjector, ClientProfileFragment_GeneratedInjector, DummyClientHomeFragment_GeneratedInjector, EditProfileFragment_GeneratedInjector, ProfileEditNameFragment_GeneratedInjector, EditPhoneNumberFragment_GeneratedInjector, AllNotificationsFragment_GeneratedInjector, RewardsAndOffersFragment_GeneratedInjector, AllPointsHistoryFragment_GeneratedInjector, OffersDetailsFragment_GeneratedInjector, PointsHistoryFragment_GeneratedInjector, ClientAddLocationFragment_GeneratedInjector, ClientCancelReportFragment_GeneratedInjector, ChooseLocationFragment_GeneratedInjector, CompleteOrderFragment_GeneratedInjector, CompleteOrderOptionsFragment_GeneratedInjector, SearchDriverFragment_GeneratedInjector, FinishOrderDetailsFragment_GeneratedInjector, BottomOrderCancelFragment_GeneratedInjector, BottomOrderReportFragment_GeneratedInjector, ClientOrderDetailsFragment_GeneratedInjector, ClientLogoutDialog_GeneratedInjector, DeleteAccountDialog_GeneratedInjector, LanguageSheet_GeneratedInjector, SelectChatAttachmentsTypeSheet_GeneratedInjector, DescTransferFragment_GeneratedInjector, FromTransferFragment_GeneratedInjector, StartTransferFragment_GeneratedInjector, CreateTransferPackageFragment_GeneratedInjector, SelectMapAddressFragment_GeneratedInjector, SelectSavedAddressFragment_GeneratedInjector, ClientScheduledTripsFragment_GeneratedInjector, ClientTripsFragment_GeneratedInjector, ClientAllTransactionFragment_GeneratedInjector, ClientRechargeWalletFragment_GeneratedInjector, ClientWalletFragment_GeneratedInjector, AllCitiesSheet_GeneratedInjector, AllCountriesSheet_GeneratedInjector, ChooseCarTypeFragmentSheet_GeneratedInjector, ChooseContactSheet_GeneratedInjector, ClientWarningBanDialog_GeneratedInjector, GuestLoginDialog_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Supplied by Dagger; reached through the FragmentComponentBuilder alias in
    // FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, with no modules and no injector interfaces.
   * Views see activity, retained and singleton bindings but add none of their own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one view model into the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint; ViewModelModule adds the app's own bindings at this level. The
   * nineteen view models listed here match the nineteen KeyModules in ActivityRetainedC one for
   * one. Adding a view model means adding it to both lists, since the keys and the map are built
   * in different components.
   */
  @Subcomponent(
      modules = {
          CityToCityViewModel_HiltModules.BindsModule.class,
          ClientAddressesViewModel_HiltModules.BindsModule.class,
          ClientAuthorizationViewModel_HiltModules.BindsModule.class,
          ClientChatViewModel_HiltModules.BindsModule.class,
          ClientHomeViewModel_HiltModules.BindsModule.class,
          ClientWalletViewModel_HiltModules.BindsModule.class,
          CreateOrderViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          GeneralUsageViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          PagesViewModel_HiltModules.BindsModule.class,
          RewardsAndOffersViewModel_HiltModules.BindsModule.class,
          SelectAddressViewModel_HiltModules.BindsModule.class,
          StatisticsViewModel_HiltModules.BindsModule.class,
          SupportChatViewModel_HiltModules.BindsModule.class,
          TransferPackageViewModel_HiltModules.BindsModule.class,
          TripsHistoryViewModel_HiltModules.BindsModule.class,
          ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Hands the factory a fresh component for each view model instance through the
    // ViewModelComponentBuilder alias.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. It installs the fragment and view builder modules so both child
   * kinds can be created from an activity, plus library modules that bind the activity itself and
   * the default view model factories. The implemented injector interfaces define exactly which
   * activities can be injected. The entry points let the fragment and view component managers
   * fetch child builders and let the view model factory be created at activity level.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements SplashActivity_GeneratedInjector, AboutAppActivity_GeneratedInjector, ClientAddressesActivity_GeneratedInjector, ClientAuthorizationActivity_GeneratedInjector, ForgetPasswordActivity_GeneratedInjector, LoginActivity_GeneratedInjector, NegotiationChatActivity_GeneratedInjector, CityToCityActivity_GeneratedInjector, PageContactsActivity_GeneratedInjector, CrashHandlerActivity_GeneratedInjector, ClientHomeActivity_GeneratedInjector, UpdatePasswordActivity_GeneratedInjector, RewardsAndOffersActivity_GeneratedInjector, CreateOrderActivity_GeneratedInjector, ClientAddLocationActivity_GeneratedInjector, ClientOrderDetailsActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, StatisticsActivity_GeneratedInjector, SupportChatActivity_GeneratedInjector, TransferPackageActivity_GeneratedInjector, SelectAddressActivity_GeneratedInjector, ClientTripsHistoryActivity_GeneratedInjector, ClientWalletActivity_GeneratedInjector, RequestGenericPermissionActivity_GeneratedInjector, RequestStoragePermissionActivity_GeneratedInjector, WebBrowsingActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Obtained through ActivityComponentBuilderEntryPoint on the retained component, so an
    // activity component can only be built once a retained component exists.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the activity and view model builder modules, so both branches grow from here. The
   * KeyModules contribute the set of view model keys the factory checks against the map built in
   * ViewModelC. SavedStateHandleModule and the lifecycle module supply bindings that every view
   * model component below can use. Its entry points let the activity component manager fetch the
   * activity builder and reach the retained lifecycle object.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CityToCityViewModel_HiltModules.KeyModule.class,
          ClientAddressesViewModel_HiltModules.KeyModule.class,
          ClientAuthorizationViewModel_HiltModules.KeyModule.class,
          ClientChatViewModel_HiltModules.KeyModule.class,
          ClientHomeViewModel_HiltModules.KeyModule.class,
          ClientWalletViewModel_HiltModules.KeyModule.class,
          CreateOrderViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          GeneralUsageViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          PagesViewModel_HiltModules.KeyModule.class,
          RewardsAndOffersViewModel_HiltModules.KeyModule.class,
          SelectAddressViewModel_HiltModules.KeyModule.class,
          StatisticsViewModel_HiltModules.KeyModule.class,
          SupportChatViewModel_HiltModules.KeyModule.class,
          TransferPackageViewModel_HiltModules.KeyModule.class,
          TripsHistoryViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached from SingletonC through the retained-builder entry point, making the singleton graph
    // a precondition for every activity on this branch.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ServiceModule is installed only here, so its bindings are visible to services and never to
   * activities, fragments or view models. The single injector interface means only the messaging
   * service in the fcm package receives member injection at this level.
   */
  @Subcomponent(
      modules = ServiceModule.class
  )
  public abstract static class ServiceC implements FirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Exposed to ServiceComponentManager through the ServiceComponentBuilder alias in
     * ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppController_HiltComponents.ActivityRetainedCBuilderModule.class,
          AppController_HiltComponents.ServiceCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          UpdateTokenWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppController_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
