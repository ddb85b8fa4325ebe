package unnamed

/** Hears the outcome of a [QdRequestProvider] call: exactly one of the two is called. */
class ApiCallback<T>(val onSuccess: (T?) -> Unit, val onError: (ApiError) -> Unit)

/** Why a call failed, as a text to show. */
class ApiError(val errMsg: String)
