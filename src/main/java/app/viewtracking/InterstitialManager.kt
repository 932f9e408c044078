/*
 * Owns one interstitial ad created through AdFactory and bridges it to flows. loadAd starts two
 * collectors in the given scope: ad states go to InterstitialEventHandler, and non-null revenue
 * values go to commandsFlow. eventsFlow is exposed as commands, and commandsFlow is exposed as
 * events.
 */
package app.viewtracking

import ads.factory.AdFactory
import ads.state2.AdEventListener
import ads.state2.InterstitialAdManager
import ads.state2.LoadingPreparation
import kotlinx.coroutines.flow.filterNotNull
import app.ads5.AdController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.viewtracking.ViewAnswerNo.instance as SplashPhase
import ads.state2.LoadingPreparation.INSTANCE as LoadingPreparation

class InterstitialManager(private val creator: AdFactory, private val scope: CoroutineScope) :
	AdController {

	val eventsFlow = MutableSharedFlow<Any>(replay = 1)

	val commands = this.eventsFlow.asSharedFlow()

	val commandsFlow = MutableSharedFlow<Any>(replay = 1)

	override val events = this.commandsFlow.asSharedFlow()

	/**
	 * Holds SplashPhase until InterstitialEventHandler stores a ViewAnswerYes after an ad closes.
	 */
	val stateFlow = MutableStateFlow<Any>(SplashPhase)

	val state = this.stateFlow.asStateFlow()


	internal var loadJob: Job? = null
	internal var showJob: Job? = null


	private var ad: AdEventListener? = null

	suspend fun loadAd() {
		// Cancelling both jobs first keeps at most one pair of collectors on the ad across
		// repeated calls.
		this.loadJob?.cancel()
		loadJob = null

		this.showJob?.cancel()
		this.showJob = null
		timber.log.Timber.tag("ADS:")
		timber.log.Timber.d(null as String?)

		// The first call creates the ad; later calls reuse it and push LoadingPreparation into its
		// state.
		if (this.ad == null) {
			this.ad = creator.createAd() as AdEventListener?
		} else {
			(this.ad as InterstitialAdManager).emitState(LoadingPreparation)
		}
		this.ad?.let { c ->
			this.loadJob = scope.launch {
				(c as InterstitialAdManager).state.collect(InterstitialEventHandler(c, this@InterstitialManager))
			}

			this.showJob = scope.launch {
				(c as InterstitialAdManager).revenueFlow.filterNotNull().collect { commandsFlow.emit(it) }
			}

		}

	}


	fun showAd(): Boolean {

		// Returns true only when an ad exists and is ready; an IllegalStateException while showing
		// is logged and gives false.
		return try {
			(this.ad as InterstitialAdManager?)?.interstitialAd?.let {
				if (it.isReady){
					it.showAd("interstitial_ad")
					return true
				}
			}
			false

		} catch (e: IllegalStateException) {
			timber.log.Timber.e(e)
			false
		}



	}


}
