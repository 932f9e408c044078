/*
 * Combines eight property interfaces into one object through Kotlin class delegation, so each
 * interface call on an AppProperties is forwarded to the matching constructor argument; the class
 * adds no members of its own.
 */
package app.json.model

import app.abtest.HintCallback as AbTestProperties
import app.ads.AdsProperties
import app.billing.BillingProperties
import app.cohort.CohortProperties
import app.content.ContentProperties
import app.notification.NotificationProperties
import app.onboarding.OnboardingProperties
import app.screen.ScreenProperties

/**
 * If two of these interfaces declare the same member, Kotlin requires an explicit override in this
 * class body.
 */
class AppProperties constructor(
  private val screenProperties: ScreenProperties,
  private val contentProperties: ContentProperties,
  private val cohortProperties: CohortProperties,
  private val billingProperties: BillingProperties,
  private val adsProperties: AdsProperties,
  private val onboardingProperties: OnboardingProperties,
  private val notificationProperties: NotificationProperties,
  private val abTestProperties: AbTestProperties,
) : ScreenProperties by screenProperties,
  ContentProperties by contentProperties,
  CohortProperties by cohortProperties,
  BillingProperties by billingProperties,
  AdsProperties by adsProperties,
  OnboardingProperties by onboardingProperties,
  NotificationProperties by notificationProperties,
  AbTestProperties by abTestProperties
