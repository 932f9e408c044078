package ump

/** The ads SDK starter the consent manager calls (binding 127), under the name the component's provider casts it to. */
typealias ConsentInfo = app.ads.ContextScopeHolder
