package unnamed

/** Called when a dialog's choice is confirmed. */
typealias ConfirmCallback<T> = () -> T
