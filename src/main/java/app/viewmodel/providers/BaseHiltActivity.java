package app.viewmodel.providers;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.StateFlowFactory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.base.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends FragmentActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        // Hilt's injection of the subclass, once (the full-screen test ad activity, kind 1 here, has no
        // injected fields).
        addOnContextAvailableListener(context -> { if (!injected) { injected = true; ((ActivityInjector) generatedComponent()).inject(this, 1); } });
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return StateFlowFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus a second check under the lock means only one
        // ActivityComponentManager is ever created, even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
