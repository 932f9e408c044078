package app.base;

import android.app.Application;

import com.cyridex.themify.ThemifyApplication;

import java.util.Objects;

import app.notification4.NotificationParams;

public abstract class ThemifyBaseApplication extends Application implements components.ComponentHolder {
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new NotificationParams(this, 2));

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
      // component is an AppComponent.
      ThemifyApplication application = (ThemifyApplication) this;
      AppComponent component = (AppComponent) injector;
      application.injectedDependency = component.provideInjectedDependency();
      javax.inject.Provider dependencyProvider = component.lazyDependencyProvider;
      Object uninitialized = caching.CachedProvider.UNINITIALIZED;
      // A provider that is already a LazyValue is reused as is; any other is wrapped once, and a
      // null provider throws.
      application.lazyDependency =
          dependencyProvider instanceof lazies.LazyValue
              ? (lazies.LazyValue) dependencyProvider
              : new caching.CachedProvider(Objects.requireNonNull(dependencyProvider));
    }
    super.onCreate();
  }
}
