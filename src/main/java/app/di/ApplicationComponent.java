/*
 * Builds a Dagger Hilt component tree that supplies the ID refresh and wallet screens with their
 * dependencies and view models. The root component only hands out builders for activity-retained
 * components. Each retained component creates the refresh, wallet and login bindings lazily and
 * caches each one through DoubleCheck-wrapped switching providers. Activity components inject the
 * user repository into RefreshActivity and produce fragment components and the view model factory,
 * which pairs 17 view model keys with a builder for view model components. A view model component
 * takes a SavedStateHandle and a lifecycle, and creates a new view model on each provider call
 * from a map keyed by class name, reading shared bindings from its retained parent.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import api.HttpApi;

import app.cashless.CashlessUrlBuilder;
import app.cashless.WalletDataSource;
import app.idrefresh.RefreshIdScanViewModelProvider;
import app.milerix.RefreshSelfieConfirmViewModelKey;
import app.milerix.activity.RefreshActivity_MembersInjector;
import app.milerix.intro.RefreshStepsViewModelKey;
import app.milerix.nav.RefreshIdConfirmViewModelResolver;
import app.milerix.selfiescan.SelfieScanViewModelKey;
import app.hilt.ViewModelKeyResolver;
import dralatix.DralaTixViewModelKey;
import app.milerix.submiterror.DralaTixErrorViewModelKey;
import app.links.GatewayProvider;
import app.links.InteractorProvider;
import app.links.LoginManagerProvider;
import app.links.RepositoryProvider;
import app.links.UseCaseProvider;
import app.garmedex.RefreshCheckErrorViewModelKey;
import app.caltaza.CaltaZaViewModelProvider;
import app.timer2.UserRepository;
import app.verify.endpoints.RefreshDataSource;
import app.verify.endpoints.VerificationUrls;
import app.wallet.WalletMainViewModelKey;
import wallet.api.WalletRestApi;
import app.wallet.chip.BeltaZaChipsViewModelRef;
import app.wallet.data.WalletDataRepository;
import purchaseresponse.BeltaZaResponseViewModelKey;
import app.wallet.webapp.WalletWebAppViewModelKey;

import au.com.belsato.crma.RootTabBarActivity;
import au.com.belsato.crma.app.CrownApplication;
import au.com.belsato.crma.feature.milerix.debug.CaltaZaFragment;
import au.com.belsato.crma.feature.milerix.debug.CaltaZaViewModel;
import au.com.belsato.crma.feature.milerix.ui.RefreshActivity;
import au.com.belsato.crma.feature.milerix.ui.capture.id.confirm.RefreshIdConfirmFragment;
import au.com.belsato.crma.feature.milerix.ui.capture.id.confirm.RefreshIdConfirmViewModel;
import au.com.belsato.crma.feature.milerix.ui.capture.id.intro.RefreshIdIntroFragment;
import au.com.belsato.crma.feature.milerix.ui.capture.id.intro.RefreshIdIntroViewModel;
import au.com.belsato.crma.feature.milerix.ui.capture.id.scan.RefreshIdScanFragment;
import au.com.belsato.crma.feature.milerix.ui.capture.id.scan.RefreshIdScanViewModel;
import au.com.belsato.crma.feature.milerix.ui.capture.selfie.confirm.RefreshSelfieConfirmFragment;
import au.com.belsato.crma.feature.milerix.ui.capture.selfie.confirm.RefreshSelfieConfirmViewModel;
import au.com.belsato.crma.feature.milerix.ui.capture.selfie.scan.RefreshSelfieScanFragment;
import au.com.belsato.crma.feature.milerix.ui.capture.selfie.scan.RefreshSelfieScanViewModel;
import au.com.belsato.crma.feature.milerix.ui.intro.steps.RefreshStepsFragment;
import au.com.belsato.crma.feature.milerix.ui.intro.steps.RefreshStepsViewModel;
import au.com.belsato.crma.feature.milerix.ui.steptwo.RefreshStepTwoFragment;
import au.com.belsato.crma.feature.milerix.ui.steptwo.RefreshStepTwoViewModel;
import au.com.belsato.crma.feature.milerix.ui.upload.checks.GarmeDexFragment;
import au.com.belsato.crma.feature.milerix.ui.upload.checks.GarmeDexViewModel;
import au.com.belsato.crma.feature.milerix.ui.upload.checks.error.RefreshCheckErrorViewModel;
import au.com.belsato.crma.feature.milerix.ui.upload.checks.error.GarmeDexErrorFragment;
import au.com.belsato.crma.feature.milerix.ui.upload.submit.DralaTixFragment;
import au.com.belsato.crma.feature.milerix.ui.upload.submit.DralaTixViewModel;
import au.com.belsato.crma.feature.milerix.ui.upload.submit.error.DralaTixErrorFragment;
import au.com.belsato.crma.feature.milerix.ui.upload.submit.error.DralaTixErrorViewModel;
import au.com.belsato.crma.login.LoginManager;
import au.com.belsato.crma.wallet.domain.repository.WalletBalanceRepository;
import au.com.belsato.crma.wallet.domain.repository.WalletBuyInRepository;
import au.com.belsato.crma.wallet.domain.repository.WalletDGTokenRepository;
import au.com.belsato.crma.wallet.domain.repository.WalletSessionRepository;
import au.com.belsato.crma.wallet.ui.main.WalletMainFragment;
import au.com.belsato.crma.wallet.ui.main.WalletMainViewModel;
import au.com.belsato.crma.wallet.ui.purchase.chips.BeltaZaChipsFragment;
import au.com.belsato.crma.wallet.ui.purchase.chips.BeltaZaChipsViewModel;
import au.com.belsato.crma.wallet.ui.purchase.confirm.BeltaZaConfirmFragment;
import au.com.belsato.crma.wallet.ui.purchase.confirm.BeltaZaConfirmViewModel;
import au.com.belsato.crma.wallet.ui.purchase.qrscan.BeltaZaQrScannerFragment;
import au.com.belsato.crma.wallet.ui.purchase.response.BeltaZaResponseFragment;
import au.com.belsato.crma.wallet.ui.purchase.response.BeltaZaResponseViewModel;
import au.com.belsato.crma.wallet.ui.webapp.WalletWebAppFragment;
import au.com.belsato.crma.wallet.ui.webapp.WalletWebAppViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import feature.idvcheck.GarmeDexViewModelKey;
import feature.milerix.intro.RefreshIdIntroViewModelResolver;

import refresh.RefreshDataGatewayFactory;
import refresh.RefreshModule;
import refresh.RefreshRestApiFactory;
import refresh.RefreshUrlFactory;
import refresh.RefreshUserRepositoryFactory;

import beltaza.BeltaZaConfirmViewModelKey;

import java.util.Map;
import java.util.Set;

/**
 * Component tree that wires the ID refresh and wallet screens and their view models.
 */
public abstract class ApplicationComponent {
    /**
     * Returns a fresh Builder on each call; Builder has no fields, so every builder produces an
     * identical, independent root component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Has only a private constructor, so builder() is the only way to obtain one.
     */
    public static final class Builder {
        private Builder() {
        }

        /**
         * Returns the same builder so calls can chain; a null module makes checkNotNull throw a
         * NullPointerException before anything else happens.
         */
        public Builder appModule(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            // The module goes only to Preconditions.checkNotNull and is not kept. build() creates the root component
            // without any state from this builder.
            dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Each call creates a separate root component, and two roots share nothing because all
         * cached bindings live further down in the retained components they build.
         */
        public ActivityComponentBase build() {
            return new SingletonComponentImpl();
        }
    }

    /**
     * Root of the tree: it holds no bindings of its own and only creates retained component
     * builders, passing itself down so every descendant can reach the root.
     */
    private static final class SingletonComponentImpl extends ActivityComponentBase {
        private final SingletonComponentImpl singletonCImpl;

        private SingletonComponentImpl() {
            // Assigned in the constructor so the reference is set before
            // retainedComponentBuilder() can hand it to a child.
            this.singletonCImpl = this;
        }

        /**
         * Every call returns a new builder, and each of that builder's build() calls creates a new
         * retained component with its own RefreshModule, so cached bindings are never shared
         * between two retained components.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(singletonCImpl);
        }

        /**
         * The body is empty, so no field of the application object is set by this component.
         */
        @Override
        public void inject(CrownApplication application) {
        }

        /**
         * Returns an empty ImmutableSet on every call, so this hook reports no entries.
         */
        @Override
        public Set getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }
    }

    /**
     * This component holds the refresh, wallet and login bindings that every activity and view
     * model component built from it reads. Each binding is a SwitchingProvider passed through
     * DoubleCheck.provider.
     */
    private static final class ActivityRetainedComponentImpl extends ComponentManagerBase {
        /**
         * Kept so the builders and SwitchingProviders created here can pass the root reference
         * further down the tree.
         */
        private final SingletonComponentImpl singletonCImpl;

        /**
         * Self-reference that initialize() hands to every SwitchingProvider, so case code can read
         * this component's provider fields and refreshModule.
         */
        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        /**
         * Each provider field below is assigned once in initialize() and never reassigned; the
         * DoubleCheck wrapper makes the first get() run the matching SwitchingProvider case and
         * return that same object on every later call within this component.
         */
        private javax.inject.Provider provideActivityRetainedLifecycleProvider;

        private javax.inject.Provider provideRefreshUserRepositoryProvider;

        private javax.inject.Provider provideRefreshDataGatewayProvider;

        private javax.inject.Provider provideRefreshRestApiProvider;

        private javax.inject.Provider provideRefreshUrlProvider;

        private javax.inject.Provider provideWalletDataRepositoryProvider;

        private javax.inject.Provider provideWalletDataSourceProvider;

        private javax.inject.Provider provideWalletRestApiProvider;

        private javax.inject.Provider provideWalletUrlProvider;
        private javax.inject.Provider provideLoginManagerProvider;

        /**
         * Read at get() time by SwitchingProvider cases 1 to 4, which pass it to the refresh
         * factories.
         */
        private final RefreshModule refreshModule;

        /**
         * The self-reference and the root reference must be assigned before initialize(), because
         * initialize() passes those fields into every SwitchingProvider; if it ran first, each
         * provider would hold null and fail when get() dereferences it.
         */
        private ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl,
                RefreshModule refreshModule) {
            this.activityRetainedCImpl = this;
            this.singletonCImpl = singletonCImpl;
            this.refreshModule = refreshModule;
            // initialize() only builds wrappers, so no binding is created while the component is
            // being constructed.
            initialize(refreshModule);
        }

        /**
         * The assignment order here does not follow the ids, and it need not: no get() runs during
         * initialize(), so by the time any case reads another provider field, all ten have been
         * assigned.
         */
        private void initialize(final RefreshModule refreshModuleParam) {
            // Id 0 backs getActivityRetainedLifecycle(), which casts whatever this case returns.
            this.provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
            this.provideRefreshUserRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 1));
            this.provideRefreshRestApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 3));
            this.provideRefreshUrlProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 4));
            // Example: the first get() on the gateway runs case 2, which calls get() on ids 3 and
            // 4; those create and cache their values, so a later direct call for id 3 returns the
            // same HttpApi the gateway was built with.
            this.provideRefreshDataGatewayProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 2));
            this.provideWalletDataRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 5));
            this.provideWalletRestApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 7));
            this.provideWalletUrlProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 8));
            // Same pattern as the gateway: the first get() on id 6 creates and caches ids 7 and 8
            // as its inputs.
            this.provideWalletDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 6));
            // The cached LoginManager is shared by every WalletDGTokenRepository that view model
            // components under this retained component create.
            this.provideLoginManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 9));
        }

        /**
         * Each call returns a new builder bound to this retained component, so every activity
         * component built from it reads the same cached providers.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // This returns the id 0 binding cast to dagger.hilt.android.ActivityRetainedLifecycle, so case 0 must keep returning that
            // type.
            return ((dagger.hilt.android.ActivityRetainedLifecycle) this.provideActivityRetainedLifecycleProvider.get());
        }

        /** Creates the activity-retained binding selected by {@code id}. */
        private static final class SwitchingProvider implements javax.inject.Provider {
            /**
             * Held so the provider has the same references as its owning component; only
             * activityRetainedCImpl is read in get().
             */
            private final SingletonComponentImpl singletonCImpl;

            /**
             * Gives case code access to refreshModule and to sibling providers, so one binding can
             * be built from others.
             */
            private final ActivityRetainedComponentImpl activityRetainedCImpl;

            /**
             * Chooses the switch case in get(); initialize() only uses the values 0 to 9.
             */
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonCImpl,
                    ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (id) {
                    case 0: {
                        // Case 0 delegates to Hilt's lifecycle module factory, and the result is
                        // cached by the DoubleCheck wrapper on id 0.
                        return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    }

                    case 1: {
                        // Cases 1, 3 and 4 each pass the same refreshModule of this component to
                        // their factory.
                        return RefreshUserRepositoryFactory.create(this.activityRetainedCImpl.refreshModule);
                    }

                    case 2: {
                        // The arguments come from this component's cached providers and are cast
                        // to HttpApi and VerificationUrls; if case 3 or 4 ever returned another
                        // type, this cast would throw ClassCastException when the gateway is first
                        // requested.
                        return RefreshDataGatewayFactory.create(this.activityRetainedCImpl.refreshModule, (HttpApi) this.activityRetainedCImpl.provideRefreshRestApiProvider.get(), (VerificationUrls) this.activityRetainedCImpl.provideRefreshUrlProvider.get());
                    }

                    case 3: {
                        return RefreshRestApiFactory.create(this.activityRetainedCImpl.refreshModule);
                    }

                    case 4: {
                        return RefreshUrlFactory.create(this.activityRetainedCImpl.refreshModule);
                    }

                    case 5: {
                        // Whatever RepositoryProvider returns is cached by DoubleCheck, so within
                        // one retained component every view model receives the same
                        // WalletDataRepository.
                        return RepositoryProvider.getRepository();
                    }

                    case 6: {
                        // Depends on ids 7 and 8, cast to WalletRestApi and CashlessUrlBuilder,
                        // mirroring how case 2 depends on 3 and 4.
                        return InteractorProvider.provideInteractor((WalletRestApi) this.activityRetainedCImpl.provideWalletRestApiProvider.get(), (CashlessUrlBuilder) this.activityRetainedCImpl.provideWalletUrlProvider.get());
                    }
                    case 7: {
                        return UseCaseProvider.provideUseCase();
                    }
                    case 8: {
                        return GatewayProvider.provideGateway();
                    }
                    case 9: {
                        // Case 9 is what walletDGTokenRepository() in the view model component
                        // reads.
                        return LoginManagerProvider.getLoginManager();
                    }

                    default:
                        // Reached only for an id without a case; the AssertionError carries that
                        // id.
                        throw new AssertionError(id);

                }
            }
        }
    }

    /**
     * Built once for each ViewModelComponentBuilder.build() call; it keeps the SavedStateHandle
     * and exposes 17 unscoped view model providers through getHiltViewModelMap.
     */
    private static final class ViewModelComponentImpl extends FragmentComponentBase {
        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private final ViewModelComponentImpl viewModelCImpl;

        /**
         * Passed into the constructors of cases 10, 12 and 15; the other view models do not
         * receive it.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Each provider field below is assigned once in initialize() with a fixed id from 0 to 16
         * and is read only by getHiltViewModelMap.
         */
        private javax.inject.Provider refreshCheckErrorViewModelProvider;

        private javax.inject.Provider garmeDexViewModelProvider;

        private javax.inject.Provider caltaZaViewModelProvider;

        private javax.inject.Provider refreshIdConfirmViewModelProvider;

        private javax.inject.Provider refreshIdIntroViewModelProvider;

        private javax.inject.Provider refreshIdScanViewModelProvider;

        private javax.inject.Provider refreshSelfieConfirmViewModelProvider;

        private javax.inject.Provider refreshSelfieScanViewModelProvider;

        private javax.inject.Provider refreshStepTwoViewModelProvider;

        private javax.inject.Provider refreshStepsViewModelProvider;

        private javax.inject.Provider dralaTixErrorViewModelProvider;

        private javax.inject.Provider dralaTixViewModelProvider;

        private javax.inject.Provider walletMainViewModelProvider;

        private javax.inject.Provider beltaZaChipsViewModelProvider;

        private javax.inject.Provider beltaZaConfirmViewModelProvider;

        private javax.inject.Provider beltaZaResponseViewModelProvider;

        private javax.inject.Provider walletWebAppViewModelProvider;

        /**
         * Builds a new repository on every call, from the retained data source (id 6) and a new
         * token repository, so two view models never share a balance repository.
         */
        private WalletBalanceRepository walletBalanceRepository() {
            return new WalletBalanceRepository((WalletDataSource) this.activityRetainedCImpl.provideWalletDataSourceProvider.get(), walletDGTokenRepository());
        }

        /**
         * Needs the data source, the cached WalletDataRepository and a new token repository; only
         * the token repository is created fresh.
         */
        private WalletBuyInRepository walletBuyInRepository() {
            return new WalletBuyInRepository((WalletDataSource) this.activityRetainedCImpl.provideWalletDataSourceProvider.get(), (WalletDataRepository) this.activityRetainedCImpl.provideWalletDataRepositoryProvider.get(), walletDGTokenRepository());
        }

        /**
         * Each call creates a new WalletDGTokenRepository, so the balance, buy-in and session
         * repositories each get their own one, while all of them wrap the one LoginManager cached
         * under retained id 9.
         */
        private WalletDGTokenRepository walletDGTokenRepository() {
            return new WalletDGTokenRepository((LoginManager) this.activityRetainedCImpl.provideLoginManagerProvider.get());
        }

        /**
         * Same inputs as walletBalanceRepository(): the shared data source plus a new token
         * repository.
         */
        private WalletSessionRepository walletSessionRepository() {
            return new WalletSessionRepository((WalletDataSource) this.activityRetainedCImpl.provideWalletDataSourceProvider.get(), walletDGTokenRepository());
        }

        /**
         * viewModelCImpl and savedStateHandle are set before initialize(), because initialize()
         * hands viewModelCImpl to every SwitchingProvider and cases 10, 12 and 15 read
         * savedStateHandle through it.
         */
        private ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
                ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
            this.viewModelCImpl = this;
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            // Only SwitchingProviders are created here; no view model exists until a provider's
            // get() is called.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
        }

        private void initialize(final SavedStateHandle savedStateHandleParam,
                final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
            // The id given to each field must match the case in SwitchingProvider.get() that
            // constructs that field's view model; for example, id 13 must stay
            // BeltaZaChipsViewModel, otherwise the map would hand out the wrong view model under a
            // key.
            this.refreshCheckErrorViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.garmeDexViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.caltaZaViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.refreshIdConfirmViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.refreshIdIntroViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.refreshIdScanViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.refreshSelfieConfirmViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.refreshSelfieScanViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.refreshStepTwoViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.refreshStepsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.dralaTixErrorViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.dralaTixViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.walletMainViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.beltaZaChipsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.beltaZaConfirmViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.beltaZaResponseViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.walletWebAppViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
        }

        /**
         * Builds a new 17-entry map on each call, where each key is the fully qualified name of
         * the class that the paired provider's case constructs; the expected size only presizes
         * the builder, and build() throws IllegalArgumentException if two keys are equal.
         */
        @Override
        public Map getHiltViewModelMap() {
            return ImmutableMap.builderWithExpectedSize(17).put("au.com.belsato.crma.feature.milerix.ui.upload.checks.error.RefreshCheckErrorViewModel", this.refreshCheckErrorViewModelProvider).put("au.com.belsato.crma.feature.milerix.ui.upload.checks.GarmeDexViewModel", this.garmeDexViewModelProvider).put("au.com.belsato.crma.feature.milerix.debug.CaltaZaViewModel", this.caltaZaViewModelProvider).put("au.com.belsato.crma.feature.milerix.ui.capture.id.confirm.RefreshIdConfirmViewModel", this.refreshIdConfirmViewModelProvider).put("au.com.belsato.crma.feature.milerix.ui.capture.id.intro.RefreshIdIntroViewModel", this.refreshIdIntroViewModelProvider).put("au.com.belsato.crma.feature.milerix.ui.capture.id.scan.RefreshIdScanViewModel", this.refreshIdScanViewModelProvider).put("au.com.belsato.crma.feature.milerix.ui.capture.selfie.confirm.RefreshSelfieConfirmViewModel", this.refreshSelfieConfirmViewModelProvider).put("au.com.belsato.crma.feature.milerix.ui.capture.selfie.scan.RefreshSelfieScanViewModel", this.refreshSelfieScanViewModelProvider).put("au.com.belsato.crma.feature.milerix.ui.steptwo.RefreshStepTwoViewModel", this.refreshStepTwoViewModelProvider).put("au.com.belsato.crma.feature.milerix.ui.intro.steps.RefreshStepsViewModel", this.refreshStepsViewModelProvider).put("au.com.belsato.crma.feature.milerix.ui.upload.submit.error.DralaTixErrorViewModel", this.dralaTixErrorViewModelProvider).put("au.com.belsato.crma.feature.milerix.ui.upload.submit.DralaTixViewModel", this.dralaTixViewModelProvider).put("au.com.belsato.crma.wallet.ui.main.WalletMainViewModel", this.walletMainViewModelProvider).put("au.com.belsato.crma.wallet.ui.purchase.chips.BeltaZaChipsViewModel", this.beltaZaChipsViewModelProvider).put("au.com.belsato.crma.wallet.ui.purchase.confirm.BeltaZaConfirmViewModel", this.beltaZaConfirmViewModelProvider).put("au.com.belsato.crma.wallet.ui.purchase.response.BeltaZaResponseViewModel", this.beltaZaResponseViewModelProvider).put("au.com.belsato.crma.wallet.ui.webapp.WalletWebAppViewModel", this.walletWebAppViewModelProvider).build();
        }

        /** Creates the view model selected by {@code id}. */
        private static final class SwitchingProvider implements javax.inject.Provider {
            /**
             * Kept alongside the other references, though get() reads only the retained and view
             * model components.
             */
            private final SingletonComponentImpl singletonCImpl;

            private final ActivityRetainedComponentImpl activityRetainedCImpl;

            /**
             * Lets cases read the SavedStateHandle and call the wallet repository helpers of the
             * component that owns this provider.
             */
            private final ViewModelComponentImpl viewModelCImpl;
            /**
             * Takes the values 0 to 16 set in initialize(); any other value reaches the default
             * branch.
             */
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonCImpl,
                    ActivityRetainedComponentImpl activityRetainedCImpl,
                    ViewModelComponentImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Every case runs a constructor, so each get() returns a new view model. Unlike
                // the retained providers, these SwitchingProviders are used as they are, without
                // being passed to DoubleCheck.provider.
                switch (id) {
                    // Cases 0, 1, 2, 9 and 11 receive both the cached refresh gateway, cast to
                    // RefreshDataSource, and the cached user repository; cases 3 to 8 receive only
                    // the user repository.
                    case 0: {
                        return new RefreshCheckErrorViewModel((RefreshDataSource) this.activityRetainedCImpl.provideRefreshDataGatewayProvider.get(), (UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 1: {
                        return new GarmeDexViewModel((RefreshDataSource) this.activityRetainedCImpl.provideRefreshDataGatewayProvider.get(), (UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 2: {
                        return new CaltaZaViewModel((RefreshDataSource) this.activityRetainedCImpl.provideRefreshDataGatewayProvider.get(), (UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 3: {
                        // All refresh view models share the one user repository cached under
                        // retained id 1, the same instance that is injected into RefreshActivity.
                        return new RefreshIdConfirmViewModel((UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 4: {
                        return new RefreshIdIntroViewModel((UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 5: {
                        return new RefreshIdScanViewModel((UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 6: {
                        return new RefreshSelfieConfirmViewModel((UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 7: {
                        return new RefreshSelfieScanViewModel((UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 8: {
                        return new RefreshStepTwoViewModel((UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 9: {
                        return new RefreshStepsViewModel((RefreshDataSource) this.activityRetainedCImpl.provideRefreshDataGatewayProvider.get(), (UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 10: {
                        // Case 10 is the only refresh view model that also gets the
                        // SavedStateHandle, and it takes the handle as its first argument.
                        return new DralaTixErrorViewModel(this.viewModelCImpl.savedStateHandle, (RefreshDataSource) this.activityRetainedCImpl.provideRefreshDataGatewayProvider.get(), (UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 11: {
                        return new DralaTixViewModel((RefreshDataSource) this.activityRetainedCImpl.provideRefreshDataGatewayProvider.get(), (UserRepository) this.activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
                    }

                    case 12: {
                        // Unlike case 10, the handle comes second here, after the cached
                        // WalletDataRepository.
                        return new WalletMainViewModel((WalletDataRepository) this.activityRetainedCImpl.provideWalletDataRepositoryProvider.get(), this.viewModelCImpl.savedStateHandle);
                    }

                    case 13: {
                        // Creating this view model builds a fresh chain: a balance repository, a
                        // token repository and the shared LoginManager; only the data source and
                        // the WalletDataRepository are reused from the retained component.
                        return new BeltaZaChipsViewModel(this.viewModelCImpl.walletBalanceRepository(), (WalletDataRepository) this.activityRetainedCImpl.provideWalletDataRepositoryProvider.get());
                    }

                    case 14: {
                        // Uses a new buy-in repository, which itself reads the retained data
                        // source, the WalletDataRepository and a new token repository.
                        return new BeltaZaConfirmViewModel(this.viewModelCImpl.walletBuyInRepository(), (WalletDataRepository) this.activityRetainedCImpl.provideWalletDataRepositoryProvider.get());
                    }

                    case 15: {
                        // Takes the same two inputs as case 12, in the same order.
                        return new BeltaZaResponseViewModel((WalletDataRepository) this.activityRetainedCImpl.provideWalletDataRepositoryProvider.get(), this.viewModelCImpl.savedStateHandle);
                    }

                    case 16: {
                        // Gets a new session repository plus the shared WalletDataRepository.
                        return new WalletWebAppViewModel(this.viewModelCImpl.walletSessionRepository(), (WalletDataRepository) this.activityRetainedCImpl.provideWalletDataRepositoryProvider.get());
                    }

                    default:
                        // Reached only for an id outside 0 to 16; the AssertionError carries that
                        // id.
                        throw new AssertionError(id);

                }
            }
        }
    }

    /**
     * Built once per ActivityComponentBuilder.build() call; the Activity passed in is checked by
     * the builder but not stored here.
     */
    private static final class ActivityComponentImpl extends AppEntryPointBase {
        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
                ActivityRetainedComponentImpl activityRetainedCImpl,
                Activity activityParam) {
            // Assigned so fragmentComponentBuilder() can pass this component on to fragment
            // components.
            this.activityCImpl = this;
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * RefreshActivity is the only activity with a non-empty inject in this component.
         */
        @Override
        public void inject(RefreshActivity activity) {
            injectRefreshActivity(activity);
        }

        /**
         * Sets one field, taken from retained provider id 1, so the activity and the refresh view
         * models share one UserRepository instance; the instance is returned to allow chaining,
         * although inject() ignores it.
         */
        private RefreshActivity injectRefreshActivity(RefreshActivity instance) {
            RefreshActivity_MembersInjector.injectWireUserRepository(instance, (UserRepository) activityRetainedCImpl.provideRefreshUserRepositoryProvider.get());
            return instance;
        }

        /**
         * Each call returns a new builder that carries this activity component, which fragment
         * components later use for getHiltInternalFactoryFactory().
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * The body is empty, so no field of RootTabBarActivity is set here.
         */
        @Override
        public void onRootTabBar(RootTabBarActivity activity) {

        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Every call creates a new ViewModelComponentBuilder and hands it to InternalFactoryFactory_Factory.newInstance together
            // with the 17 view model keys.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl)
            );
        }

        /**
         * Builds a new set on each call from 17 static helpers; ImmutableSet.of keeps only
         * distinct elements, so if two helpers returned the same key the set would hold fewer than
         * 17 entries.
         */
        public Set getViewModelKeys() {
            return ImmutableSet.of(
                RefreshCheckErrorViewModelKey.getViewModelKey(), GarmeDexViewModelKey.resolveViewModel(), CaltaZaViewModelProvider.provide(), RefreshIdConfirmViewModelResolver.getViewModelKey(), RefreshIdIntroViewModelResolver.resolveViewModelName(), RefreshIdScanViewModelProvider.resolveViewModel(), RefreshSelfieConfirmViewModelKey.provide(), SelfieScanViewModelKey.viewModelKey(), ViewModelKeyResolver.resolveViewModel(), RefreshStepsViewModelKey.provide(), DralaTixErrorViewModelKey.viewModelKey(), DralaTixViewModelKey.provide(), WalletMainViewModelKey.provide(), BeltaZaChipsViewModelRef.resolveViewModelName(), BeltaZaConfirmViewModelKey.resolveViewModel(), BeltaZaResponseViewModelKey.provide(), WalletWebAppViewModelKey.viewModelKey());

        }
    }

    /**
     * Built once per FragmentComponentBuilder.build() call; it keeps its ancestors but not the
     * Fragment it was built with.
     */
    private static final class FragmentComponentImpl extends ApplicationComponentBase {
        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        /**
         * Self-reference assigned in the constructor; none of this component's methods read it.
         */
        private final FragmentComponentImpl fragmentCImpl;
        private FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
                ActivityRetainedComponentImpl activityRetainedCImpl,
                ActivityComponentImpl activityCImpl, Fragment fragmentParam) {
            this.fragmentCImpl = this;
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Delegates to the owning activity component, so a fragment's factory is built from the
         * same retained bindings as its activity's, with a new ViewModelComponentBuilder on each
         * call.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return this.activityCImpl.getHiltInternalFactoryFactory();
        }


        /**
         * This and every inject method below have empty bodies, so no fragment field is set by
         * this component.
         */
        @Override
        public void injectFragment(RefreshStepTwoFragment fragment) {
        }
        @Override
        public void injectFragment(RefreshIdScanFragment fragment) {
        }

        @Override
        public void injectRefreshSelfieScanFragment(RefreshSelfieScanFragment fragment) {

        }

        @Override
        public void injectDralaTixFragment(DralaTixFragment fragment) {

        }

        @Override
        public void inject(RefreshIdIntroFragment fragment) {

        }

        @Override
        public void inject(RefreshIdConfirmFragment fragment) {

        }

        @Override
        public void inject(RefreshSelfieConfirmFragment fragment) {

        }

        @Override
        public void inject(DralaTixErrorFragment fragment) {

        }

        @Override
        public void inject(RefreshStepsFragment fragment) {

        }

        @Override
        public void inject(GarmeDexErrorFragment fragment) {

        }

        @Override
        public void inject(CaltaZaFragment fragment) {

        }

        @Override
        public void inject(GarmeDexFragment fragment) {

        }

        @Override
        public void injectWalletWebAppFragment(WalletWebAppFragment fragment) {

        }

        @Override
        public void inject(WalletMainFragment fragment) {

        }

        @Override
        public void inject(BeltaZaQrScannerFragment fragment) {

        }

        @Override
        public void inject(BeltaZaChipsFragment fragment) {

        }

        @Override
        public void inject(BeltaZaConfirmFragment fragment) {

        }

        @Override
        public void injectBeltaZaResponseFragment(BeltaZaResponseFragment fragment) {

        }
    }

    /**
     * The builder for view model components; it collects two required values and rejects nulls as
     * they are set.
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        /**
         * Stays null until savedStateHandle() is called, which build() checks.
         */
        private SavedStateHandle savedStateHandle;

        private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

        private ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
                ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // A null handle throws NullPointerException here instead of later in a view model
            // constructor.
            this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            // Same null check as the handle; the lifecycle is passed into the component's
            // constructor.
            this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            // b() and a() must both have been called before build(). Both values are passed with
            // their class to Preconditions.checkBuilderRequirement before the component is created.
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
            // Each build() creates a separate view model component with its own providers and
            // handle, while the retained bindings stay shared.
            return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Holds the three ancestor references plus the one required Fragment.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private Fragment fragment;

        private FragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
                ActivityRetainedComponentImpl activityRetainedCImpl,
                ActivityComponentImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Rejects null with NullPointerException; the builder is returned for chaining.
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public ApplicationComponentBase build() {
            // Throws IllegalStateException if fragment() was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Holds the root and retained references plus the one required Activity.
     */
    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
                ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Rejects null with NullPointerException; the builder is returned for chaining.
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppEntryPointBase build() {
            // Throws IllegalStateException if activity() was never called; the activity is then
            // passed to the constructor, which does not keep it.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Needs no input, so build() can be called right away.
     */
    private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private final SingletonComponentImpl singletonCImpl;
        private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ComponentManagerBase build() {
            // Each retained component gets a new RefreshModule, so the factories behind ids 1, 3
            // and 4 receive a different module instance in each retained component.
            return new ActivityRetainedComponentImpl(singletonCImpl, new RefreshModule());
        }
    }
}
