package domain

/** The debug settings repository (binding 21), under the name the component's providers cast it to. */
typealias LauncherSource = repository.DebugRepository
