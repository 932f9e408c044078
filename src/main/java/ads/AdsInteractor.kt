package ads

/** The ads interactor (every ad component behind one object), as the ads debug panel names it. */
typealias AdsInteractor = app.ads.config.AdLoaderHolder
