package ug

/** The ads repository, under the name its implementation (app.sync5.AdsRepository) names as its supertype. */
typealias AdsRepository = repository.AdsRepository
