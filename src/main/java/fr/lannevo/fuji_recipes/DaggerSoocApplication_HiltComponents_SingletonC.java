/*
 * Wires the app's object graph as a tree of components. Builder builds the singleton root from an
 * application context module, and the root hands out builders for retained-activity and service
 * components. A retained component builds activity components, which build fragment, view and
 * view-model components, and fragments build view-with-fragment components. Each child keeps
 * references to its ancestors and calls back into the root for shared objects, chiefly one lazily
 * created database from which film and photo DAOs are made on each request. View models are
 * supplied either through per-class providers keyed by class name or, for view models that need a
 * film id, through assisted factories injected into MainNavigationActivity.
 */
package fr.lannevo.fuji_recipes;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import fr.lannevo.fuji_recipes.di.DataModule;
import fr.lannevo.fuji_recipes.di.DataModule_ProvidePrefsFactory;
import fr.lannevo.fuji_recipes.di.RepositoryModule;
import fr.lannevo.fuji_recipes.di.RepositoryModule_ProvideFilmRepositoryFactory;
import fr.lannevo.fuji_recipes.di.SystemModule;
import fr.lannevo.fuji_recipes.di.SystemModule_PreferencesUtilsFactory;
import fr.lannevo.fuji_recipes.di.SystemModule_SharedPreferencesFactory;
import fr.lannevo.fuji_recipes.repo.FilmRepository;
import fr.lannevo.fuji_recipes.repo.PhotoRepository;
import fr.lannevo.fuji_recipes.ui.camera.CameraSelectionViewModel;
import fr.lannevo.fuji_recipes.ui.camera.CameraSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.lannevo.fuji_recipes.ui.create.CreateFilmViewModel;
import fr.lannevo.fuji_recipes.ui.create.CreateFilmViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.lannevo.fuji_recipes.ui.create.EditFilmViewModel;
import fr.lannevo.fuji_recipes.ui.create.simulation.SimulationSelectionViewModel;
import fr.lannevo.fuji_recipes.ui.create.simulation.SimulationSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.lannevo.fuji_recipes.ui.detail.FilmDetailViewModel;
import fr.lannevo.fuji_recipes.ui.gallery.GalleryViewModel;
import fr.lannevo.fuji_recipes.ui.myfilms.MyFilmsViewModel;
import fr.lannevo.fuji_recipes.ui.myfilms.MyFilmsViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.lannevo.fuji_recipes.ui.settings.SettingsViewModel;
import fr.lannevo.fuji_recipes.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.lannevo.fuji_recipes.ui.view.MainActivityViewModel;
import fr.lannevo.fuji_recipes.ui.view.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import fr.lannevo.fuji_recipes.ui.view.MainNavigationActivity;
import fr.lannevo.fuji_recipes.ui.view.MainNavigationActivity_MembersInjector;
import fr.lannevo.fuji_recipes.utils.Prefs;
import fr.lannevo.lexi.di.NetworkModule;
import fr.lannevo.lexi.di.PersistenceModule;
import fr.lannevo.lexi.di.PersistenceModule_DatabaseFactory;
import fr.lannevo.lexi.di.PersistenceModule_PhotoDaoFactory;
import fr.lannevo.lexi.di.PersistenceModule_FilmDaoFactory;
import fr.lannevo.lexi.persistence.FilmDao;
import fr.lannevo.lexi.persistence.PhotoDao;
import fr.lannevo.lexi.persistence.SoocDatabase;
import fr.lannevo.utils.PreferencesUtils;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The raw Provider casts in the view-model map and in the provider getters depend on the unchecked
 * and rawtypes suppressions listed here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSoocApplication_HiltComponents_SingletonC extends SoocApplication_HiltComponents.SingletonC {
  // Module instances are fixed at construction, and the root's provision methods call into these
  // fields rather than creating modules of their own.
  private final ApplicationContextModule applicationContextModule;

  private final SystemModule systemModule;

  private final DataModule dataModule;

  private final PersistenceModule persistenceModule;

  // Self reference passed to every child builder and component, so the nested classes can reach
  // the root's private provision methods such as filmDao() and prefs().
  private final DaggerSoocApplication_HiltComponents_SingletonC singletonC = this;

  // Holds a MemoizedSentinel until the database is first built, then the SoocDatabase itself. The
  // field is volatile, so a thread that reads a non-sentinel value also sees the fully built
  // database.
  private volatile Object soocDatabase = new MemoizedSentinel();

  // Only stores the modules and builds nothing, so the database is not created until filmDao() or
  // photoDao() first runs.
  private DaggerSoocApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DataModule dataModuleParam,
      PersistenceModule persistenceModuleParam,
      SystemModule systemModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.systemModule = systemModuleParam;
    this.dataModule = dataModuleParam;
    this.persistenceModule = persistenceModuleParam;


  }

  // Entry point for building the root; build() on the returned Builder fails unless an
  // ApplicationContextModule was supplied.
  public static Builder builder() {
    return new Builder();
  }

  // The body is empty, so SoocApplication receives no members from this component.
  @Override
  public void injectSoocApplication(SoocApplication soocApplication) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and each build on it yields a separate
    // ActivityRetainedCImpl with its own lifecycle object, all sharing this root.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Not cached: every call asks SystemModule for SharedPreferences again using the application
  // context, and whether the same instance comes back depends on that module.
  private SharedPreferences sharedPreferences() {
    return SystemModule_SharedPreferencesFactory.sharedPreferences(systemModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Also uncached, so SettingsViewModel and FilmDetailViewModel each receive Prefs from a fresh
  // call.
  private Prefs prefs() {
    return DataModule_ProvidePrefsFactory.providePrefs(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Double-checked lazy initialisation. The first read skips locking once the database exists, and
  // the second read inside the lock catches a thread that finished building it while this one
  // waited. Locking on the sentinel works because that sentinel object belongs to this field alone
  // and is replaced only once.
  private SoocDatabase soocDatabase() {
    Object local = soocDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = soocDatabase;
        if (local instanceof MemoizedSentinel) {
          local = PersistenceModule_DatabaseFactory.database(persistenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck guards against database creation calling back into this method and
          // storing a different instance. After this write the field holds the database for the
          // root's lifetime.
          soocDatabase = DoubleCheck.reentrantCheck(soocDatabase, local);
        }
      }
    }
    // Either the value read before locking or the one just built; no further read of the field is
    // needed.
    return (SoocDatabase) local;
  }

  private FilmDao filmDao() {
    // Each call asks the module for a new DAO, but always from the one shared database, so DAOs
    // handed to different components work on the same data.
    return PersistenceModule_FilmDaoFactory.filmDao(persistenceModule, soocDatabase());
  }

  private PhotoDao photoDao() {
    // Same as filmDao(): a fresh module call each time, backed by the single database.
    return PersistenceModule_PhotoDaoFactory.photoDao(persistenceModule, soocDatabase());
  }

  // Collects modules before the root exists. Only the application context module is mandatory; the
  // other three fall back to no-argument instances in build().
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DataModule dataModule;

    private PersistenceModule persistenceModule;

    private SystemModule systemModule;

    private Builder() {
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Rejects null at once, so a missing module is reported at the call site rather than later
      // in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder persistenceModule(PersistenceModule persistenceModule) {
      this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
      return this;
    }

    public Builder systemModule(SystemModule systemModule) {
      this.systemModule = Preconditions.checkNotNull(systemModule);
      return this;
    }

    /**
     * The required module is checked first, so build() fails before any default module is created.
     * Calling build() twice yields two independent roots, each with its own lazily built database.
     */
    public SoocApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      return new DaggerSoocApplication_HiltComponents_SingletonC(applicationContextModule, dataModule, persistenceModule, systemModule);
    }
  }

  // Takes no arguments, so build() can be called at once; each call makes a new retained component
  // tied to the same root.
  private static final class ActivityRetainedCBuilder implements SoocApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerSoocApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public SoocApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ServiceCBuilder implements SoocApplication_HiltComponents.ServiceC.Builder {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    /**
     * Must be set through service(...) before build(), which otherwise fails its builder
     * requirement check.
     */
    private Service service;

    private ServiceCBuilder(DaggerSoocApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SoocApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Owns one lazily created ActivityRetainedLifecycle and hands out activity component builders
  // that all point back to it, so activity components built from the same retained component share
  // that lifecycle.
  private static final class ActivityRetainedCImpl extends SoocApplication_HiltComponents.ActivityRetainedC {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Sentinel until the lifecycle object is first requested, then that object for the lifetime of
     * this component.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerSoocApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast depends on the lifecycle factory returning an ActivityRetainedLifecycle, since
      // lifecycle() is typed as Object.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Same double-checked pattern as the root database: a lock-free fast path, a second read under
     * the sentinel's lock, and a reentrancy check before storing.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }
  }

  // Links back to the root only; no service-scoped objects are provided from here.
  private static final class ServiceCImpl extends SoocApplication_HiltComponents.ServiceC {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  private static final class ActivityCBuilder implements SoocApplication_HiltComponents.ActivityC.Builder {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required: build() fails its builder requirement check unless activity(...) was called first.
     */
    private Activity activity;

    private ActivityCBuilder(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SoocApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Carries the whole ancestor chain so the fragment component it builds can delegate view-model
  // creation to its activity component.
  private static final class FragmentCBuilder implements SoocApplication_HiltComponents.FragmentC.Builder {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SoocApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Requires a View before build(); the resulting component keeps the enclosing fragment component
  // as well as the activity and root.
  private static final class ViewWithFragmentCBuilder implements SoocApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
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
    public SoocApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Like ViewWithFragmentCBuilder but with no fragment ancestor, reached through the activity
  // component's viewComponentBuilder().
  private static final class ViewCBuilder implements SoocApplication_HiltComponents.ViewC.Builder {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SoocApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements SoocApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * build() fails its requirement check unless savedStateHandle(...) was called first.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public SoocApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each build creates a new ViewModelCImpl with its own RepositoryModule, so the
      // FilmRepository cached in that component is not shared with view models from other builds.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, new RepositoryModule(), savedStateHandle);
    }
  }

  // Per-activity component: caches one PreferencesUtils, builds repositories anew on every
  // request, and injects MainNavigationActivity with that PreferencesUtils plus three assisted
  // factories for view models keyed by film id.
  private static final class ActivityCImpl extends SoocApplication_HiltComponents.ActivityC {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Null until preferencesUtils() first runs; kept apart from the copy cached in each
     * ViewModelCImpl, so the two are separate instances.
     */
    private volatile PreferencesUtils preferencesUtils;

    private ActivityCImpl(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainNavigationActivity(MainNavigationActivity mainNavigationActivity) {
      // Delegates to the method that performs the field injections and discards its return value.
      injectMainNavigationActivity2(mainNavigationActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Returns a new factory object per call, built from the application, the key set and an
      // unbuilt ViewModelCBuilder, so no view-model component exists until that builder's build()
      // is called.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists the same six view-model classes as ViewModelCImpl.getHiltViewModelMap(), so adding a
      // view model to one without the other leaves them out of step. The film detail, edit and
      // gallery view models are absent because they need a film id and go through the assisted
      // factories instead.
      return SetBuilder.<String>newSetBuilder(6).add(CameraSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateFilmViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyFilmsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SimulationSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder, so each resulting component gets its own provider and
      // repository caches.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments get this activity component as parent, which lets them reuse its view-model
      // factory.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Lazy cache without a lock: the volatile field is read once into a local, and two threads
     * racing on the first call may each build an instance before one write remains. The instance
     * is built from a fresh SharedPreferences obtained from the root.
     */
    private PreferencesUtils preferencesUtils() {
      Object local = preferencesUtils;
      if (local == null) {
        local = SystemModule_PreferencesUtilsFactory.preferencesUtils(singletonC.systemModule, singletonC.sharedPreferences());
        preferencesUtils = (PreferencesUtils) local;
      }
      return (PreferencesUtils) local;
    }

    /**
     * Not cached: each call wraps new DAOs from the root in a new FilmRepository, so every view
     * model built through the assisted factories gets its own repository.
     */
    private FilmRepository filmRepository() {
      return new FilmRepository(singletonC.filmDao(), singletonC.photoDao());
    }

    private PhotoRepository photoRepository() {
      // Likewise a new PhotoRepository per call, around a new PhotoDao over the shared database.
      return new PhotoRepository(singletonC.photoDao());
    }

    /**
     * Example: create(42) on the factory injected into MainNavigationActivity lands here and
     * yields a FilmDetailViewModel for film 42 with fresh Prefs, a new FilmRepository and a new
     * PhotoRepository.
     */
    private FilmDetailViewModel filmDetailViewModel(long filmId) {
      return new FilmDetailViewModel(singletonC.prefs(), filmRepository(), photoRepository(), filmId);
    }

    private EditFilmViewModel editFilmViewModel(long filmId) {
      // Shares this activity's cached PreferencesUtils with MainNavigationActivity, while the
      // repository is new for each view model.
      return new EditFilmViewModel(preferencesUtils(), filmRepository(), filmId);
    }

    private GalleryViewModel galleryViewModel(long filmId) {
      // Argument order differs from the other two builders here: the film id comes first, then the
      // repository.
      return new GalleryViewModel(filmId, photoRepository());
    }

    /**
     * Injects the activity's cached PreferencesUtils first, then the three factories. The
     * anonymous classes hold a reference to this ActivityCImpl, so view models created later
     * through them still draw on this component's PreferencesUtils and the root's shared database.
     */
    private MainNavigationActivity injectMainNavigationActivity2(
        MainNavigationActivity instance) {
      MainNavigationActivity_MembersInjector.injectPreferences(instance, preferencesUtils());
      // The factory holds no state of its own; each create call builds a new view model rather
      // than returning an earlier one.
      MainNavigationActivity_MembersInjector.injectFilmDetailViewModelFactory(instance, new FilmDetailViewModel.AssistedFactory() {
        @Override
        public FilmDetailViewModel create(long filmId) {
          return filmDetailViewModel(filmId);
        }
      });
      MainNavigationActivity_MembersInjector.injectEditFilmViewModelFactory(instance, new EditFilmViewModel.AssistedFactory() {
        @Override
        public EditFilmViewModel create(long filmId) {
          return editFilmViewModel(filmId);
        }
      });
      MainNavigationActivity_MembersInjector.injectGalleryViewModelFactory(instance, new GalleryViewModel.AssistedFactory() {
        @Override
        public GalleryViewModel create(long filmId) {
          return galleryViewModel(filmId);
        }
      });
      return instance;
    }
  }

  // Adds nothing of its own: view-model creation is forwarded to the activity component, and its
  // only builder passes this component down as parent of view-with-fragment components.
  private static final class FragmentCImpl extends SoocApplication_HiltComponents.FragmentC {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments therefore see the same six keys and the same kind of ViewModelCBuilder as their
      // activity, though each call makes a new factory object.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // One instance per ViewModelCBuilder.build(). It lazily creates one provider per listed view
  // model, and those providers build view models from a PreferencesUtils and a FilmRepository
  // cached in this component, so view models built from the same component share both.
  private static final class ViewModelCImpl extends SoocApplication_HiltComponents.ViewModelC {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field stays null until its getter first runs, which then stores a
     * SwitchingProvider with a fixed id.
     */
    private volatile Provider<CameraSelectionViewModel> cameraSelectionViewModelProvider;

    /**
     * Null-checked cache without a lock, like the one in ActivityCImpl but a separate instance.
     */
    private volatile PreferencesUtils preferencesUtils;

    private volatile Provider<CreateFilmViewModel> createFilmViewModelProvider;

    private volatile Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private volatile Provider<MyFilmsViewModel> myFilmsViewModelProvider;

    private volatile Provider<SettingsViewModel> settingsViewModelProvider;

    private volatile Provider<SimulationSelectionViewModel> simulationSelectionViewModelProvider;

    /**
     * Sentinel-guarded like the root database, unlike preferencesUtils which relies on a plain
     * null check.
     */
    private volatile Object filmRepository = new MemoizedSentinel();

    /**
     * Passed to RepositoryModule's factory when the FilmRepository is first needed.
     */
    private final RepositoryModule repositoryModule;

    private ViewModelCImpl(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, RepositoryModule repositoryModuleParam,
        SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.repositoryModule = repositoryModuleParam;


    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilt on every call, but the providers inside are cached, so repeated calls map each
      // class name to the same provider object. The keys are fully qualified class names, and the
      // raw casts widen each typed provider to Provider<ViewModel>.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(6).put("fr.lannevo.fuji_recipes.ui.camera.CameraSelectionViewModel", ((Provider) cameraSelectionViewModelProvider())).put("fr.lannevo.fuji_recipes.ui.create.CreateFilmViewModel", ((Provider) createFilmViewModelProvider())).put("fr.lannevo.fuji_recipes.ui.view.MainActivityViewModel", ((Provider) mainActivityViewModelProvider())).put("fr.lannevo.fuji_recipes.ui.myfilms.MyFilmsViewModel", ((Provider) myFilmsViewModelProvider())).put("fr.lannevo.fuji_recipes.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider())).put("fr.lannevo.fuji_recipes.ui.create.simulation.SimulationSelectionViewModel", ((Provider) simulationSelectionViewModelProvider())).build();
    }

    private PreferencesUtils preferencesUtils() {
      Object local = preferencesUtils;
      if (local == null) {
        local = SystemModule_PreferencesUtilsFactory.preferencesUtils(singletonC.systemModule, singletonC.sharedPreferences());
        preferencesUtils = (PreferencesUtils) local;
      }
      return (PreferencesUtils) local;
    }

    /**
     * Built once per component from the root's DAOs, so the CreateFilm, MainActivity and MyFilms
     * view models made from one component all receive this same repository.
     */
    private FilmRepository filmRepository() {
      Object local = filmRepository;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = filmRepository;
          if (local instanceof MemoizedSentinel) {
            local = RepositoryModule_ProvideFilmRepositoryFactory.provideFilmRepository(repositoryModule, singletonC.filmDao(), singletonC.photoDao());
            // reentrantCheck throws if building the repository re-entered this method and produced
            // a second, different instance.
            filmRepository = DoubleCheck.reentrantCheck(filmRepository, local);
          }
        }
      }
      return (FilmRepository) local;
    }

    /**
     * The id 0 must match the CameraSelectionViewModel case in SwitchingProvider.get(); the
     * getters below use 1 to 5 in the same order as the map entries.
     */
    private Provider<CameraSelectionViewModel> cameraSelectionViewModelProvider() {
      Provider<CameraSelectionViewModel> provider = cameraSelectionViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
        cameraSelectionViewModelProvider = (Provider) provider;
      }
      return (Provider) provider;
    }

    private Provider<CreateFilmViewModel> createFilmViewModelProvider() {
      Provider<CreateFilmViewModel> provider = createFilmViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
        createFilmViewModelProvider = (Provider) provider;
      }
      return (Provider) provider;
    }

    private Provider<MainActivityViewModel> mainActivityViewModelProvider() {
      Provider<MainActivityViewModel> provider = mainActivityViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
        mainActivityViewModelProvider = (Provider) provider;
      }
      return (Provider) provider;
    }

    private Provider<MyFilmsViewModel> myFilmsViewModelProvider() {
      Provider<MyFilmsViewModel> provider = myFilmsViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
        myFilmsViewModelProvider = (Provider) provider;
      }
      return (Provider) provider;
    }

    private Provider<SettingsViewModel> settingsViewModelProvider() {
      Provider<SettingsViewModel> provider = settingsViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
        settingsViewModelProvider = (Provider) provider;
      }
      return (Provider) provider;
    }

    private Provider<SimulationSelectionViewModel> simulationSelectionViewModelProvider() {
      Provider<SimulationSelectionViewModel> provider = simulationSelectionViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
        simulationSelectionViewModelProvider = (Provider) provider;
      }
      return (Provider) provider;
    }

    private CreateFilmViewModel createFilmViewModel() {
      // Each call makes a new CreateFilmViewModel, while its PreferencesUtils and FilmRepository
      // come from this component's caches.
      return new CreateFilmViewModel(preferencesUtils(), filmRepository());
    }

    private MainActivityViewModel mainActivityViewModel() {
      return new MainActivityViewModel(preferencesUtils(), filmRepository());
    }

    private MyFilmsViewModel myFilmsViewModel() {
      return new MyFilmsViewModel(filmRepository());
    }

    private SettingsViewModel settingsViewModel() {
      // Takes Prefs from the root, which builds a new one on each call, not the component's cached
      // PreferencesUtils.
      return new SettingsViewModel(singletonC.prefs());
    }

    /**
     * One class serves all six view models by switching on id instead of needing a provider class
     * each; it calls back into viewModelCImpl so the component's cached dependencies are used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid values are 0 to 5; any other value makes get() throw an AssertionError.
       */
      private final int id;

      SwitchingProvider(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every get() builds a new view model, since the provider caches nothing. Example: a
        // provider made with id 3 returns viewModelCImpl.myFilmsViewModel(), a new
        // MyFilmsViewModel wrapping the component's cached FilmRepository.
        switch (id) {
          case 0: // fr.lannevo.fuji_recipes.ui.camera.CameraSelectionViewModel 

          // Needs no dependencies, so it is constructed directly without going through
          // viewModelCImpl.
          return (T) new CameraSelectionViewModel();

          case 1: // fr.lannevo.fuji_recipes.ui.create.CreateFilmViewModel 

          return (T) viewModelCImpl.createFilmViewModel();

          case 2: // fr.lannevo.fuji_recipes.ui.view.MainActivityViewModel 

          return (T) viewModelCImpl.mainActivityViewModel();

          case 3: // fr.lannevo.fuji_recipes.ui.myfilms.MyFilmsViewModel 

          return (T) viewModelCImpl.myFilmsViewModel();

          case 4: // fr.lannevo.fuji_recipes.ui.settings.SettingsViewModel 

          return (T) viewModelCImpl.settingsViewModel();

          case 5: // fr.lannevo.fuji_recipes.ui.create.simulation.SimulationSelectionViewModel 

          // Like case 0, built with no arguments.
          return (T) new SimulationSelectionViewModel();

          // Only reachable if a SwitchingProvider is created with an id outside 0 to 5.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Keeps references to its ancestor components and declares no members of its own beyond them.
  private static final class ViewCImpl extends SoocApplication_HiltComponents.ViewC {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Same as ViewCImpl, with the enclosing fragment component added to the ancestor chain.
  private static final class ViewWithFragmentCImpl extends SoocApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerSoocApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerSoocApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }
}
