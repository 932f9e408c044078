package database

/** Result of looking up a resource by name: its id ([value]), or -1 when there is none. */
abstract class DatabaseCallback(open val value: Int)
