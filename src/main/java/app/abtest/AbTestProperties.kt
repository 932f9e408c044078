package app.abtest

/** The A/B test user properties of the analytics user-property set, under the name the component uses. */
typealias AbTestProperties = app.abtest.HintCallback
