/*
 * Gives a Firebase messaging service a lazily built Hilt service component and fills the service's
 * fields from it on first creation. generatedComponent builds the ServiceComponentManager under a
 * lock on first use. onCreate then casts the component to MessagingServiceInjector and reaches the
 * app component through AppComponentBridge. It assigns the repository, the image loader and the
 * token provider before handing off to the Firebase onCreate. The concrete instance must be a
 * NotificationMessagingService, or the cast in onCreate throws.
 */
package app.notifications4;

import app.base.AppComponentBridge;

import app.base.AppComponentImpl;

import repository.NotificationRepository;

import app.sync3.NotificationImageLoader;

import app.text.FcmTokenProvider;

import com.cyridex.themify.core.notifications.service.NotificationMessagingService;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    /**
     * Volatile so that the null check outside the lock sees a manager published by another thread.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
    public final void onCreate() {
        // Inject dependencies once, before the service starts
        if (!injected) {
            // Set before injecting, so a repeated onCreate on the same instance skips injection
            // and never reassigns the fields.
            injected = true;
            MessagingServiceInjector injector = (MessagingServiceInjector) generatedComponent();
            NotificationMessagingService service = (NotificationMessagingService) this;
            AppComponentImpl appComponent = ((AppComponentBridge) injector).appComponent;
            // The service's repository shows the pushes: the push image loader (223) and the
            // notification builder (77); binding 81 is the notifications' token and image-URL source.
            service.notificationRepository = new NotificationRepositoryImpl((NotificationImageLoader) appComponent.notificationImageLoaderProvider.get(), (app.notifications3.NotificationBuilder) appComponent.notificationBuilderProvider.get());
            service.notificationSettings = (NotificationImageLoader) appComponent.notificationImageLoaderProvider.get();
            service.tokenStore = (FcmTokenProvider) appComponent.tokenProviderProvider.get();
        }
        super.onCreate();
    }
}
