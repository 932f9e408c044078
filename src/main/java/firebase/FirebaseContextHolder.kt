package firebase

/**
 * The result of SnInitializer: a marker that the SolleBex SDK is set up (androidx.startup keeps
 * one result per initializer; other initializers depend on it by class).
 */
class FirebaseContextHolder private constructor() {

    companion object {

        /** The one instance every SnInitializer run returns. */
        @JvmField
        val instance = FirebaseContextHolder()
    }
}
