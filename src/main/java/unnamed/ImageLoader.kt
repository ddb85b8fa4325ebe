package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a picture (a URL or a drawable resource id) into an image view. */
object ImageLoader {
    @JvmStatic
    fun load(context: Context?, source: Any?, imageView: ImageView) {
        context ?: return
        Glide.with(context).load(source).into(imageView)
    }
}
