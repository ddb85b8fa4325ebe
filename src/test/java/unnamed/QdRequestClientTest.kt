/*
 * Drives QdRequestClient against a local MockWebServer, whose URL is stored as the base URL before
 * each test. Each callback is recorded as one line of text in heard. The tests cover a success
 * body, a failing body, an HTTP error status, a refused connection and a cancelled call. Replies
 * arrive on the main looper, so results are read through await.
 */
package unnamed

import android.os.Looper
import com.garrilix.common.R
import com.garrilix.common.app.CommonAppConfig
import com.zzxy.httplibrary.RetrofitManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class QdRequestClientTest {
    private val server = MockWebServer()
    private val client = QdRequestClient()
    private val heard = mutableListOf<String>()
    private val callback = object : QdRequestClient.RequestCallback<Any?> {
        override fun onSuccess(data: Any?, code: Int, info: String?) {
            heard += "success $data $code $info"
        }

        override fun onError(serverError: Boolean, code: Int, info: String?) {
            heard += "error $serverError $code $info"
        }
    }

    @Before
    fun setUp() {
        server.start()
        PreferenceStore.putString(RetrofitManager.KEY_BASE_URL, server.url("/").toString())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun reply(body: String) = server.enqueue(MockResponse().setBody(body))

    /**
     * await waits until exactly one entry is recorded, and the entry is then cleared so the next
     * call starts fresh. Two entries also make singleOrNull give null, so a doubled callback fails
     * by timeout.
     */
    private fun heardOne(): String = await { heard.singleOrNull() }.also { heard.clear() }

    @Test
    fun successGivesResultBeforeDataAndPostPairKDataBeforeResult() {
        reply("""{"code":200,"msg":"ok","result":"r","data":"d"}""")
        reply("""{"code":200,"msg":"ok","result":"r","data":"d"}""")
        client.requestSingle("x", callback)
        assertEquals("success r 200 ok", heardOne())
        val sent = server.takeRequest()
        // The request goes to /api/requestSingle with the form body p1=x and the header X-Option-1
        // set to 1.
        assertEquals(listOf("/api/requestSingle", "p1=x", "1"), listOf(sent.path, sent.body.readUtf8(), sent.getHeader("X-Option-1")))

        client.postPairK("a", "b", callback)
        assertEquals("success d 200 ok", heardOne())
    }

    @Test
    fun failingBodyGivesItsMsgElseTheResultText() {
        reply("""{"code":500,"msg":"bad","result":"r"}""")
        // A body whose code is not 200 reports a server error with its msg. With msg empty, the
        // result text is used instead, so 42 becomes "42".
        reply("""{"code":501,"msg":"","result":42}""")
        client.postEmpty(callback)
        assertEquals("error true 500 bad", heardOne())
        client.postEmpty(callback)
        assertEquals("error true 501 42", heardOne())
    }

    @Test
    fun httpErrorGivesItsCode() {
        server.enqueue(MockResponse().setStatus("HTTP/1.1 404 Not Found"))
        client.requestNoArgs(callback)
        // An HTTP status gives serverError false, the status code and its reason phrase.
        assertEquals("error false 404 Not Found", heardOne())
    }

    @Test
    fun transportFailureGivesTheNetworkErrorText() {
        // With the server shut down the connection fails, giving code -1 and the app's
        // network_error text.
        server.shutdown()
        client.requestTriple("a", "b", "c", callback)
        assertEquals("error false -1 " + CommonAppConfig.appContext.getString(R.string.network_error), heardOne())
    }

    @Test
    fun cancelledCallHearsNothing() {
        server.enqueue(MockResponse().setBody("""{"code":200}""").setHeadersDelay(200, TimeUnit.MILLISECONDS))
        client.requestSingle("x", callback)
        client.cancelAll()
        // Thirty rounds of 20 ms (about 600 ms) outlast the 200 ms header delay, so a callback
        // that arrived despite cancelAll would be recorded.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf<String>(), heard)
    }
}
