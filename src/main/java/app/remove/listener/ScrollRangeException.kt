package app.remove.listener

/** The before/after slider could not measure its scroll range (it is not laid out yet). */
class ScrollRangeException(message: String) : IllegalStateException(message)
