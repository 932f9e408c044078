package app.content2

/** The DAO type ThemifyDatabase hands out as its ads-impression DAO ([NotificationBadgeDao]). */
interface AdsImpressionDao
