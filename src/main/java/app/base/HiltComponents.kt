package app.base

import android.app.Activity
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.app.Service
import androidx.lifecycle.SavedStateHandle
import app.livewallpaper.LiveWallpaperComponent
import app.notifications4.MessagingServiceInjector
import app.notifications4.ReaderServiceInjector
import com.cyridex.themify.feature.launcher.LauncherActivity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import widgetpages.WidgetsPagesManager

/*
 * The Hilt components below the application component, written by hand where Hilt would generate
 * them (ActivityRetainedC, ActivityC, ViewModelC's builder, ServiceC). Each builder checks the
 * value it needs, as the generated builders do.
 */

/** Builds the activity-retained component for one activity's retained scope. */
class ActivityRetainedCBuilder(private val component: AppComponentImpl) : ActivityRetainedComponentBuilder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder)
        return this
    }

    override fun build(): ActivityRetainedComponent {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
        return ActivityRetainedCImpl(component, savedStateHandleHolder!!)
    }
}

/** Lives as long as the activity's retained scope; owns its lifecycle and builds activity components. */
class ActivityRetainedCImpl(
    @JvmField val component: AppComponentImpl,
    @JvmField val savedStateHandleHolder: SavedStateHandleHolder,
) : ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {

    private val retainedLifecycle = RetainedLifecycleImpl()

    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(component, this)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = retainedLifecycle
}

class ActivityCBuilder(
    private val component: AppComponentImpl,
    private val retained: ActivityRetainedCImpl,
) : ActivityComponentBuilder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = Preconditions.checkNotNull(activity)
        return this
    }

    override fun build(): ActivityComponent {
        Preconditions.checkBuilderRequirement(activity, Activity::class.java)
        return ActivityCImpl(component, retained, activity!!)
    }
}

/**
 * One per activity: gives Hilt's default view-model factory and hiltViewModel() the set of
 * injectable view models and the view-model component builder.
 */
class ActivityCImpl(
    @JvmField val component: AppComponentImpl,
    @JvmField val retained: ActivityRetainedCImpl,
    @JvmField val activity: Activity,
) : ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    ActivityInjector,
    GeneratedComponent {

    /** The launcher activity (kind 0) gets its widget manager (186), widget host (187) and pages manager; MainActivity (1) has no injected fields. */
    override fun inject(activity: Activity, hiltBaseKind: Int) {
        if (hiltBaseKind == 0) {
            val launcherActivity = activity as LauncherActivity
            launcherActivity.appWidgetManager = component.appWidgetManagerProvider.get() as AppWidgetManager
            launcherActivity.appWidgetHost = component.appWidgetHostProvider.get() as AppWidgetHost
            launcherActivity.widgetsPagesManager = WidgetsPagesManager()
        }
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, ViewModelCBuilder(component))

    override fun getViewModelKeys(): Map<Class<*>, Boolean> =
        LazyClassKeyMap.of(ViewModelModule.VIEW_MODEL_KEYS.associateWith { true })

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(component)
}

/** The activities' injector (Hilt's per-activity generated injectors, by the activity base's kind). */
interface ActivityInjector {
    fun inject(activity: Activity, hiltBaseKind: Int)
}

/** Builds the view-model component for one view model and its SavedStateHandle. */
class ViewModelCBuilder(private val component: AppComponentImpl) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null
    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = Preconditions.checkNotNull(handle)
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
        return this
    }

    override fun build(): ViewModelComponent {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
        return ViewModelModule(component, savedStateHandle!!, viewModelLifecycle!!)
    }
}

class ServiceCBuilder(private val component: AppComponentImpl) : ServiceComponentBuilder {
    private var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder {
        this.service = Preconditions.checkNotNull(service)
        return this
    }

    override fun build(): ServiceComponent {
        Preconditions.checkBuilderRequirement(service, Service::class.java)
        return AppComponentBridge(component, service!!)
    }
}

/**
 * The service component: the notification services' Hilt bases and the live wallpaper service
 * read the application component from [appComponent] to inject their fields.
 */
class AppComponentBridge(
    @JvmField val appComponent: AppComponentImpl,
    @JvmField val service: Service,
) : ServiceComponent, MessagingServiceInjector, ReaderServiceInjector, LiveWallpaperComponent, GeneratedComponent
