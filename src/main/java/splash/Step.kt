package splash

/**
 * Which launch the splash is handling, as shown by its banner: [FirstStep] (first launch),
 * [OtherStep] (a later launch) or [SkipStep] (the ad is skipped).
 */
interface Step
