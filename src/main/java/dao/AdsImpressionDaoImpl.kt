package dao

/** The ads-impression DAO (ads_impression inserts through its kind-7 adapter), under the name its writer imports. */
typealias AdsImpressionDaoImpl = app.content2.BadgeDao
