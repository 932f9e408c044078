package app.base;

import android.app.Application;

import com.cyridex.themify.ThemifyApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class ThemifyBaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          () -> new AppComponentImpl(new ApplicationContextModule(this)));

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag keeps injection to a single run even if onCreate is entered again, so injected
    // fields are never replaced.
    if (!injected) {
      injected = true;
      // Inject the application's fields from the component, only once
      ThemifyApplication_GeneratedInjector injector =
          (ThemifyApplication_GeneratedInjector) generatedComponent();
      // Both casts throw ClassCastException unless this object is a ThemifyApplication and the
      // component is an AppComponentImpl.
      ThemifyApplication application = (ThemifyApplication) this;
      AppComponentImpl component = (AppComponentImpl) injector;
      application.injectedDependency = component.workerFactory();
      javax.inject.Provider dependencyProvider = component.provider0;
      // A provider that is already a Lazy is reused as is; any other is wrapped once, and a
      // null provider throws.
      application.lazyDependency = dagger.internal.DoubleCheck.lazy(dependencyProvider);
    }
    super.onCreate();
  }
}
