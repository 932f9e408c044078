/*
 * Routes web view callback values into SubscriptionViewModel work, picking the behaviour by arity.
 * Any arity other than 3 treats the argument as a String and hands it to handle. There, each case
 * either only logs or starts a job in the view model's scope through launchJob. Arity 3 receives a
 * Uri and checks it against the view model's allowlist. It then sorts the URI into an analytics,
 * click, purchase or unknown action and launches the matching job. The Boolean it returns tells
 * whether the URI was taken over.
 */
package app.session

import android.net.Uri
import app.subscription.CheckSubscriptionStateJob
import app.subscription.emitPlaybackState
import app.subscription.EmitSubscriptionEventJob
import app.subscription.injectSubscriptionDataJob
import app.subscription.sendInjectDataCallback
import app.subscription.SetBannerIdJob
import app.subscription.TrackBannerOpenJob
import app.themelist.launchJob
import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import androidx.lifecycle.viewModelScope
import webview.events.AnalyticsEvent
import webview.events.BannerClose
import webview.events.BannerShown
import webview.events.ClickAction
import webview.events.OnboardingShown
import webview.events.OpenSomeUrl
import webview.events.UnknownAction
import webview.events.UnknownEvent
import webview.events.UrlAllowlist
import webview.events.WebViewCallbackAction
import webview.events.WebViewCallbackBuyAction
import webview.events.WebViewCallbackUnknownAction

/**
 * Reference to one of the [SubscriptionViewModel] web view callbacks, selected by [arity]:
 * 0 onInjectDataReceived, 1 onPageLoadStarted, 2 onPageLoadFinished,
 * 3 shouldOverrideUrlLoading, 4 onLoadError.
 */
class WebCallbackReference(
    private val _viewModel: SubscriptionViewModel,
    val arity: Int
) : (Any?) -> Any {
    /**
     * The return type is Any because arity 3 yields a Boolean while every other arity yields Unit.
     */
    override fun invoke(p1: Any?): Any {
        return when (arity) {
            0, 1, 2 -> {
                // A non-String argument throws ClassCastException here, before handle runs.
                handle(p1 as String)
                return Unit
            }

            // Arity 3 behaves like shouldOverrideUrlLoading: true means the URI was consumed, and
            // false means the web view may load it.
            3 -> {
                val uri =
                    p1 as Uri?
                timber.log.Timber.d("")

                uri?.let {
                    // checking callback allowlist
                    val isUri = (_viewModel.webViewCallbacksHandler as UrlAllowlist).isAllowed(uri)
                    // A URI that fails the allowlist yields false at once, so no action is built
                    // and no job starts.
                    if (!isUri) {
                        return false
                    }

                    // The checks run in order on the whole URI string, query included, and the
                    // first match wins. A URI containing both "statistic" and "purchase" therefore
                    // becomes an analytics event.
                    val action: WebViewCallbackAction = when {
                        uri.toString().contains("statistic") -> {
                            // A missing event name becomes an empty string, which matches no known
                            // name and so produces UnknownEvent("").
                            val eventName = uri.getQueryParameter("amplitude_event_name") ?: ""
                            when (eventName) {
                                "onboarding_screen_show" -> OnboardingShown(
                                    type = uri.getQueryParameter("type") ?: "",
                                    step = uri.getQueryParameter("step") ?: "",
                                )

                                "event_banner_show" -> BannerShown(
                                    bannerId = uri.getQueryParameter("banner_id") ?: "",
                                )

                                "event_banner_close" -> BannerClose(
                                    bannerId = uri.getQueryParameter("banner_id") ?: "",
                                )

                                else -> UnknownEvent(eventName)
                            }
                        }

                        uri.toString().contains("open") -> {
                            val path = uri.getQueryParameter("path") ?: ""
                            // An empty or missing path produces UnknownAction, so only a non-empty
                            // path leads to a launched job.
                            if (path.isNotEmpty()) {
                                // The popup flag is read from the nested path's own query, not
                                // from the outer URI. For example, path "x?popup=1" gives
                                // OpenSomeUrl("x?popup=1", "1").
                                val isPopup = Uri.parse(path).getQueryParameter("popup") ?: ""
                                OpenSomeUrl(path, isPopup)
                            } else {
                                UnknownAction(uri.toString())
                            }
                        }

                        uri.toString().contains("purchase") -> {
                            // The product id is the last path segment. For example,
                            // ".../purchase/pro" gives "pro", and a URI without a path gives "".
                            val productId = uri.lastPathSegment ?: ""
                            WebViewCallbackBuyAction(productId)
                        }

                        else -> WebViewCallbackUnknownAction(uri.toString())
                    }

                    // The buy action is matched first. Analytics and click actions are then split
                    // by subtype, and everything else, including WebViewCallbackUnknownAction,
                    // reaches the final else and is only logged.
                    when (action) {
                        is WebViewCallbackBuyAction -> {
                            timber.log.Timber.d("")
                            launchJob(
                                _viewModel.viewModelScope, null, 0,
                                { CheckSubscriptionStateJob(_viewModel, action).execute() }, 3
                            )
                        }

                        is AnalyticsEvent -> {
                            // Only banner shown and banner close launch jobs. Any other analytics
                            // subtype falls through this when without doing anything.
                            when (action) {
                                is BannerShown -> {
                                    timber.log.Timber.d("")
                                    launchJob(
                                        _viewModel.viewModelScope, null, 0,
                                        { TrackBannerOpenJob(_viewModel, action).execute() }, 3
                                    )
                                }

                                is BannerClose -> {
                                    timber.log.Timber.d("")
                                    launchJob(
                                        _viewModel.viewModelScope, null, 0,
                                        { SetBannerIdJob(_viewModel, action).execute() }, 3
                                    )
                                }

                                is OnboardingShown -> {
                                    timber.log.Timber.d("")
                                    // An onboarding event never launches a job; the second log
                                    // happens only when both step and type are non-blank.
                                    if (!action.step.isBlank() && !action.type.isBlank()) {
                                        timber.log.Timber.d("")
                                    }
                                }

                                is UnknownEvent -> {
                                    // Unknown analytics events are logged at error level, unlike
                                    // the debug logs used elsewhere.
                                    timber.log.Timber.e("")
                                }
                            }

                        }

                        is ClickAction -> {
                            // Only OpenSomeUrl emits a subscription event. UnknownAction and any
                            // other click subtype go no further than logging.
                            when (action) {
                                is OpenSomeUrl -> {
                                    timber.log.Timber.d("")
                                    launchJob(
                                        _viewModel.viewModelScope, null, 0,
                                        { EmitSubscriptionEventJob(_viewModel, action).execute() }, 3
                                    )
                                }

                                is UnknownAction -> {
                                    timber.log.Timber.d("")
                                }
                            }
                        }

                        else -> {
                            timber.log.Timber.d("")
                        }
                    }
                    // True is returned for every allowlisted URI, even when the action was unknown
                    // and only logged.
                    return true
                }
                // This is reached only when the Uri argument was null.
                return false
            }

            else -> {
                // Arity 4
                handle(p1 as String)
                // This branch catches every arity other than 0 to 3, including negative values,
                // and handle then treats them as load errors.
                return Unit
            }
        }
    }

    /**
     * Handles the string callbacks selected by [arity].
     */
    fun handle(p1: String) {
        // The when covers arities 0, 1 and 2. Any other value, including 3 if handle is called
        // directly, takes the load-error branch.
        when (arity) {
            0 -> {
                // onInjectDataReceived
                launchJob(
                    _viewModel.viewModelScope, null, 0,
                    { injectSubscriptionDataJob(_viewModel, p1) }, 3
                )
            }

            1 -> {
                // onPageLoadStarted
                timber.log.Timber.d("")
            }

            // Once the page has finished loading, the loaded string is passed to
            // sendInjectDataCallback on the view model's scope.
            2 -> {
                // onPageLoadFinished
                launchJob(
                    _viewModel.viewModelScope, null, 0,
                    { sendInjectDataCallback(_viewModel, p1) }, 3
                )
            }

            else -> {
                // onLoadError
                timber.log.Timber.d("")
                // A load error emits a playback state of false. The error string itself is neither
                // logged nor used.
                launchJob(
                    _viewModel.viewModelScope, null, 0,
                    { emitPlaybackState(_viewModel, false) }, 3
                )
            }
        }
    }
}
