package app.model2

/**
 * A state of a content sync as its flows emit it: idle, active, or one of the stages of
 * [StageEnum]. Each state is one object, compared by identity.
 */
interface StageBase
