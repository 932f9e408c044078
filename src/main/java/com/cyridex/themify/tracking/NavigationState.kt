package com.cyridex.themify.tracking

/**
 * The navigation-tracking state that NavigationTrackingViewModel creates lazily; it holds no
 * values of its own.
 */
class NavigationState
