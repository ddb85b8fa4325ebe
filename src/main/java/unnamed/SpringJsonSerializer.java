/*
 * Lets fastjson write a springfox Json value as its raw JSON text instead of serializing it as an
 * object; INSTANCE can be registered for that type.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

public class SpringJsonSerializer implements com.alibaba.fastjson.serializer.ObjectSerializer {
    public static final SpringJsonSerializer INSTANCE = new SpringJsonSerializer();

    @Override
    public void write(com.alibaba.fastjson.serializer.JSONSerializer serializer, Object object, Object fieldName, Type fieldType,
                      int features) throws IOException {
        // Any other type throws ClassCastException. The text is written verbatim, without quoting.
        Json json = (Json) object;
        serializer.getWriter().write(json.value());
    }
}
