package unnamed

/** Hears the outcome of a [ToolRepository] call: the parsed value, or null when it failed. */
class ResultCallback<T>(val onResult: (T?) -> Unit)
