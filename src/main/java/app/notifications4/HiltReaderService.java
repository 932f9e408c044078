/*
 * Uses the same lazy component and one-time injection scheme as the messaging service, here for a
 * NotificationListenerService whose concrete instance must be a NotificationReaderService.
 * onCreate fills the context-state source, the badge event sink and the coroutine scope from app
 * component providers. It then calls the listener service's own onCreate.
 */
package app.notifications4;

import android.service.notification.NotificationListenerService;

import app.base.AppComponentBridge;

import app.base.AppComponentImpl;

import app.context3.ContextStateSource;

import app.filter.BadgeEventSink;

import app.notification3.NotificationFilter;

import kotlinx.coroutines.CoroutineScope;

import com.cyridex.themify.core.notifications.service.NotificationReaderService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltReaderService extends NotificationListenerService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unsynchronized read skips the lock once the manager exists, and the second check
        // inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject dependencies once, before the service starts
        if (!injected) {
            injected = true;
            ReaderServiceInjector injector = (ReaderServiceInjector) generatedComponent();
            NotificationReaderService service = (NotificationReaderService) this;
            AppComponentImpl appComponent = ((AppComponentBridge) injector).appComponent;
            service.notificationManager = (ContextStateSource) appComponent.contextStateSourceProvider.get();
            service.notificationBadgeManager = (BadgeEventSink) appComponent.badgeEventSinkProvider.get();
            // Built directly rather than taken from a provider, so every injected service instance
            // receives a new filter.
            service.notificationBadgeFilter = new NotificationFilter();
            service.ioScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
        }
        super.onCreate();
    }
}
