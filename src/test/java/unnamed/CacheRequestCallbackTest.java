/*
 * Robolectric tests drive CacheRequestCallback.requestWithCache against a MockWebServer and record
 * each ResponseCallback event as a string. A cached entry must be answered from the cache without
 * sending a request, while a null entry must go to the network. Callbacks can arrive through the
 * main looper, so run keeps draining the looper until finish is recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class CacheRequestCallbackTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();

    @After
    public void stopServer() throws Exception {
        // Shuts down the server after each test. The server starts on the first url call.
        server.shutdown();
    }

    @Test
    public void answersFromTheCacheWithoutTheNetwork() throws Exception {
        CacheEntity<String> entry = new CacheEntity<>();
        entry.setData("cached");
        run(entry);
        // The order is start, then cache with the cached data marked as from cache, then finish.
        // No network request is made.
        assertEquals("[start, cache cached true, finish]", events.toString());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void goesToTheNetworkWithoutACachedEntry() throws Exception {
        server.enqueue(new MockResponse().setBody("fresh"));
        run(null);
        // Without an entry, the body from the network is reported through onSuccess and is not
        // marked as from cache.
        assertEquals("[start, success fresh false, finish]", events.toString());
        assertEquals(1, server.getRequestCount());
    }

    private void run(CacheEntity<String> entry) throws Exception {
        // The converter returns the response body as a string, which is what the events show.
        Request<String, Request> request = new Request<String, Request>(server.url("/steps").toString())
                .converter(response -> response.body().string());
        new CacheRequestCallback<>(request).requestWithCache(entry, new ResponseCallback<String>() {
            public void onStart(Request<String, ? extends Request> r) { events.add("start"); }
            public void onSuccess(Response<String> r) { events.add("success " + r.body() + " " + r.isFromCache()); }
            public void onError(Response<String> r) { events.add("error " + r.getException()); }
            public void onCache(Response<String> r) { events.add("cache " + r.body() + " " + r.isFromCache()); }
            public void onFinish() { events.add("finish"); }
        });
        // Polls at most 500 times with a 10 ms sleep, about five seconds in all, draining the main
        // looper each time. If finish never arrives, the test fails on its event list.
        for (int i = 0; i < 500 && !events.contains("finish"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
