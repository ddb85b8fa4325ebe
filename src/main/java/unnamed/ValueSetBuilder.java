package unnamed;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects values under numeric keys and builds a ValueSet over them.
 */
public final class ValueSetBuilder {
    /**
     * Answers every call with nothing: null, or false where a boolean is asked for.
     */
    @SuppressWarnings("unchecked")
    public static final Bridge DEFAULT_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int id, ValueSet values, Class<T> type) {
            return type == boolean.class ? (T) Boolean.FALSE : null;
        }
    };

    private final Map<Integer, Object> values;

    private ValueSetBuilder(int capacity) {
        this.values = new HashMap<>(capacity);
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(16);
    }

    public static ValueSetBuilder createWithCapacity(int capacity) {
        return new ValueSetBuilder(capacity);
    }

    public void putObject(int key, Object value) {
        values.put(key, value);
    }

    public void putString(int key, String value) {
        values.put(key, value);
    }

    public void putInt(int key, int value) {
        values.put(key, value);
    }

    public ValueSet build() {
        return new ValueSet() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T objectValue(int key, Class<T> type) {
                Object value = values.get(key);
                // A getter is asked on each lookup, so the value is the current one.
                if (value instanceof ValueGetter) value = ((ValueGetter<?>) value).get();
                return (T) value;
            }
        };
    }
}
