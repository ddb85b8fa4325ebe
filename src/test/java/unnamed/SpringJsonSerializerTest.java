/*
 * Checks that SpringJsonSerializer, registered for springfox's Json type in a fastjson
 * SerializeConfig, writes the wrapped text raw. The document therefore nests as an object rather
 * than being quoted as a string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;

import org.junit.Test;

import java.util.Collections;

import springfox.documentation.spring.web.json.Json;

public class SpringJsonSerializerTest {

    @Test
    public void writesTheJsonRaw() {
        SerializeConfig config = new SerializeConfig();
        config.put(Json.class, SpringJsonSerializer.INSTANCE);
        String out = JSON.toJSONString(Collections.singletonMap("doc", new Json("{\"a\":[1,\"b\"]}")), config);
        assertEquals("{\"doc\":{\"a\":[1,\"b\"]}}", out);
    }
}
