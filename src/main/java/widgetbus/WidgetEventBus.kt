package widgetbus

/** The grid page allocator (binding 188), under the name the component's providers give it. */
typealias WidgetEventBus = app.grid3.GridPageAllocator
