/*
 * navigate resolves a path through a map built on first use from the manifest's activities.
 * routeOf reads each activity's class file as a resource and walks it just far enough to reach the
 * class-level annotations, whose route path becomes the key. The activity found is started from
 * the application context.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import com.garrilix.common.app.CommonAppConfig
import java.io.DataInputStream

/**
 * Starts the activity whose `@Route(path = ...)` matches a path. The paths are read from the
 * `@Route` annotations of the activities the manifest declares; the annotation is kept only in
 * the class files, so it is read from there.
 */
object RouterHelper {
    private const val ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;"

    /**
     * Built once, on the first navigate; it maps each route path to an activity class name, and
     * when two activities share a path, toMap keeps the later one.
     */
    private val routes: Map<String, String> by lazy {
        val context = CommonAppConfig.appContext
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        info.activities.orEmpty().mapNotNull { activity -> routeOf(activity.name)?.let { it to activity.name } }.toMap()
    }

    fun navigate(path: String) {
        // An unknown path only logs and returns; the return compiles because LogUtil.e returns
        // Unit.
        val activity = routes[path] ?: return LogUtil.e("RouterHelper", "no route for $path")
        val context = CommonAppConfig.appContext
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not an activity.
        context.startActivity(Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The path of the class's `@Route` annotation, or null when it has none. */
    private fun routeOf(className: String): String? {
        // A class that cannot be found as a resource gives null, and its activity is left out of
        // the map.
        val stream = javaClass.classLoader?.getResourceAsStream(className.replace('.', '/') + ".class") ?: return null
        DataInputStream(stream.buffered()).use { input ->
            input.skipBytes(8)
            val count = input.readUnsignedShort()
            val utf8 = arrayOfNulls<String>(count)
            var i = 1
            while (i < count) {
                when (input.readUnsignedByte()) {
                    // Only text entries are kept, so later name indices can be looked up; every
                    // other tag is skipped by its fixed size.
                    1 -> utf8[i] = input.readUTF()
                    7, 8, 16, 19, 20 -> input.skipBytes(2)
                    15 -> input.skipBytes(3)
                    3, 4, 9, 10, 11, 12, 17, 18 -> input.skipBytes(4)
                    // These entries fill two pool slots, so i is advanced an extra time to keep
                    // the indices aligned.
                    5, 6 -> { input.skipBytes(8); i++ }
                }
                i++
            }
            // Skips the fixed fields between the pool and the interface count, then each two-byte
            // interface index.
            input.skipBytes(6)
            input.skipBytes(2 * input.readUnsignedShort())
            // Field and method tables share one layout: fixed fields, then attributes, each
            // skipped by its own length.
            repeat(2) { // fields, then methods
                repeat(input.readUnsignedShort()) {
                    input.skipBytes(6)
                    repeat(input.readUnsignedShort()) { input.skipBytes(2); input.skipBytes(input.readInt()) }
                }
            }
            // Among the class attributes, anything but an annotation attribute is skipped by its
            // length.
            repeat(input.readUnsignedShort()) {
                val name = utf8[input.readUnsignedShort()]
                val length = input.readInt()
                if (name != "RuntimeInvisibleAnnotations" && name != "RuntimeVisibleAnnotations") {
                    input.skipBytes(length)
                    return@repeat
                }
                repeat(input.readUnsignedShort()) {
                    val type = utf8[input.readUnsignedShort()]
                    repeat(input.readUnsignedShort()) {
                        val element = utf8[input.readUnsignedShort()]
                        val path = readElementValue(input, utf8)
                        // The first path element of the route annotation returns from routeOf at
                        // once, and use still closes the stream.
                        if (type == ROUTE && element == "path") return path
                    }
                }
            }
        }
        return null
    }

    /** Reads one annotation element value; gives the string of a string constant, else null. */
    private fun readElementValue(input: DataInputStream, utf8: Array<String?>): String? {
        // Every value is read in full, nested ones recursively, so the stream stays in place for
        // the next element; only the text of a string constant is returned.
        when (input.readUnsignedByte().toChar()) {
            's' -> return utf8[input.readUnsignedShort()]
            'e' -> input.skipBytes(4)
            '@' -> {
                input.skipBytes(2)
                repeat(input.readUnsignedShort()) { input.skipBytes(2); readElementValue(input, utf8) }
            }
            '[' -> repeat(input.readUnsignedShort()) { readElementValue(input, utf8) }
            else -> input.skipBytes(2)
        }
        return null
    }
}
