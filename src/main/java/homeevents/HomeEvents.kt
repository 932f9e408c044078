package homeevents

/** The launcher events tracker (binding 92), under the name the component's providers give it. */
typealias HomeEvents = sender.SenderHolder
