package app.content2

/** The content group a rewarded ad unblocked (placement_id of unblocked_content_by_ads, by name). */
enum class UnblockedCategory {
    WALLPAPERS,
    THEMES,
    DEBUG,
}
