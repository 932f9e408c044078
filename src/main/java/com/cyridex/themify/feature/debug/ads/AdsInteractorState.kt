package com.cyridex.themify.feature.debug.ads

import ads.manager.SkipAction
import ads5.AdsImpressionRevenue
import app.ads.config.AdLoaderHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// The ads interactor's state under the names the ads debug panel (CylaNexViewModel) reads it by,
// each from the ad component that holds it.

/** Whether ads can be shown (the native ads' availability). */
fun AdLoaderHolder.isAdEnabled(): Flow<Boolean> = observeNativeAdsAvailability()

/** Whether a rewarded load was triggered from the ads debug settings. */
fun AdLoaderHolder.shouldDebugLoader(): Flow<Boolean> = trigger.map { it != null }

/** Whether the app-open ad manager is on an action (anything but skipping). */
fun AdLoaderHolder.hasAdOperationInProgress(): Flow<Boolean> = getStateFlow().map { it !is SkipAction }

/** Whether every ad unit id of the ads debug settings is set. */
fun AdLoaderHolder.isMapAdUnitIdEnabled(): Flow<Boolean> =
    combine(firstIdFlow, secondIdFlow, thirdIdFlow, fourthIdFlow) { ids -> ids.all { it.value.isNotBlank() } }

/** Whether the ad SDK is there: AppLovin (ads.applovin.AdSdk) is part of every build of the app. */
fun AdLoaderHolder.hasAdSdk(): Flow<Boolean> = flowOf(true)

/** Whether the banner placement is on (the banner source's flag). */
fun AdLoaderHolder.isBannerEnabled(): Flow<Boolean> = bannerFlow().map { it == true }

/** The ads status and impression revenues the ads debug settings keep. */
fun AdLoaderHolder.getAdsDetailsState(): Flow<AdsImpressionRevenue> = statusFlow
