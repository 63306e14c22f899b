package app.base

/** Base of the error events a view model can publish on its errorEventsFlow. */
open class BaseEvent
