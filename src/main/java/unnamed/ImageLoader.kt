package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads a picture (a URL or a drawable resource id) into an image view. */
object ImageLoader {
    @JvmStatic
    fun load(context: Context?, source: Any?, imageView: ImageView) {
        context ?: return
        Glide.with(context).load(source).into(imageView)
    }

    /** Like [load], with the picture's corners rounded by [radius] pixels. */
    @JvmStatic
    fun load(context: Context?, source: Any?, imageView: ImageView, radius: Int) {
        context ?: return
        Glide.with(context).load(source).transform(RoundedCorners(radius)).into(imageView)
    }
}
