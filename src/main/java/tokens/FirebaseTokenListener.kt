package tokens

/** The live wallpapers' original premium type use case. */
typealias FirebaseTokenListener = listeners.FirebaseTokenListener
