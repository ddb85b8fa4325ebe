package unnamed

import android.content.Context
import com.lxj.xpopup.XPopup

object PopupBuilderHelper {
    /** A popup builder for the screen of [context]. */
    fun createBuilder(context: Context): XPopup.Builder = XPopup.Builder(context)
}
