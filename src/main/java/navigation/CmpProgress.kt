package navigation

/** Whether the consent step is working: [StateBusy] or [StateIdle]. */
abstract class CmpProgress
