package unnamed

/**
 * The signed-in user, kept in [PreferenceStore]. Reached as [instance] or through [getInstance].
 */
class UserManager private constructor() {

    /** The user's id; empty while nobody is signed in. */
    var userId: String
        get() = PreferenceStore.getString(KEY_USER_ID)
        set(value) = PreferenceStore.putString(KEY_USER_ID, value)

    companion object {
        private const val KEY_USER_ID = "user_id"

        @JvmField
        val instance = UserManager()

        @JvmStatic
        fun getInstance(): UserManager = instance
    }
}
