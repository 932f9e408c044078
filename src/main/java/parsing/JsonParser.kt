package parsing

/** The error-body JSON holder (binding 102), under the name the component's providers give it. */
typealias JsonParser = json.JsonHolder
