/*
 * Declares the Dagger component tree behind the app's Hilt injection. SingletonC is the root
 * component, and each nested class is a subcomponent with its own scope and module list. The
 * entry-point interfaces a component implements expose the builders that Hilt's component managers
 * use to create the next level down: SingletonC hands out builders for ActivityRetainedC and
 * ServiceC, ActivityRetainedC for ActivityC, and ActivityC for FragmentC and ViewC. Dagger writes
 * the implementations of these abstract classes, and a binding from a component's modules is
 * visible to it and to the subcomponents created beneath it.
 */
package fr.lannevo.fuji_recipes;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import fr.lannevo.fuji_recipes.di.DataModule;
import fr.lannevo.fuji_recipes.di.RepositoryModule;
import fr.lannevo.fuji_recipes.di.SystemModule;
import fr.lannevo.fuji_recipes.ui.camera.CameraSelectionViewModel_HiltModules;
import fr.lannevo.fuji_recipes.ui.create.CreateFilmViewModel_HiltModules;
import fr.lannevo.fuji_recipes.ui.create.simulation.SimulationSelectionViewModel_HiltModules;
import fr.lannevo.fuji_recipes.ui.myfilms.MyFilmsViewModel_HiltModules;
import fr.lannevo.fuji_recipes.ui.settings.SettingsViewModel_HiltModules;
import fr.lannevo.fuji_recipes.ui.view.MainActivityViewModel_HiltModules;
import fr.lannevo.fuji_recipes.ui.view.MainNavigationActivity_GeneratedInjector;
import fr.lannevo.lexi.di.NetworkModule;
import fr.lannevo.lexi.di.PersistenceModule;

import javax.inject.Singleton;

/**
 * Holds the components as nested classes only; the private constructor below means it is never
 * instantiated.
 */
public final class SoocApplication_HiltComponents {
  private SoocApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          NetworkModule.class,
          PersistenceModule.class,
          SystemModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    /**
     * Called from Hilt_SoocApplication.onCreate() before super.onCreate().
     */
    public abstract void injectSoocApplication(SoocApplication soocApplication);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder, and extending ServiceComponentBuilder lets the service
     * component manager create ServiceC through the library's interface.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Outlives individual activity instances across configuration changes. Each KeyModule here adds
   * a String binding for one view model, as the KeyModule ProvideFactory classes for the settings
   * and main activity view models show.
   */
  @Subcomponent(
      modules = {
          CameraSelectionViewModel_HiltModules.KeyModule.class,
          CreateFilmViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MyFilmsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SimulationSelectionViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built through the ActivityRetainedComponentBuilder entry point that SingletonC exposes.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainNavigationActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through the ActivityComponentBuilderEntryPoint on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created for each Hilt view model. The BindsModule entries add the view model bindings, and
   * RepositoryModule supplies bindings those view models can inject.
   */
  @Subcomponent(
      modules = {
          CameraSelectionViewModel_HiltModules.BindsModule.class,
          CreateFilmViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MyFilmsViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SimulationSelectionViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Implemented by Dagger for use through Hilt's ViewModelComponentBuilder interface.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Reached through the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment. It exposes the default view model factory entry point and the builder for
   * ViewWithFragmentC.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached through the FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through the ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
