package app.model

/** A yes/no answer the user gave (e.g. whether the content hint was read). Each value is one object that prints its name. */
interface Answer
