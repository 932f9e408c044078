package app.loadstate2

/** The native ads source under the name the native ad factory builds it by. */
typealias LoadStateAd = AdLoadSourceImpl
