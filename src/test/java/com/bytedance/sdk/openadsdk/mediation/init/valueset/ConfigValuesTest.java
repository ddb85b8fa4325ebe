/*
 * Tests that turn mediation and privacy config objects into ValueSets with numeric keys. Each
 * config is a dynamic proxy reading from a mutable map, so changing the map after toValueSet shows
 * whether a key is read at lookup or fixed at build time. The tests expect the changed top-level
 * values to be read live, the nested user info to stay as it was when built, and a null config to
 * give a null set.
 */
package com.bytedance.sdk.openadsdk.mediation.init.valueset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConfigValuesTest {
    /** A config answering each getter with the value under its name in values. */
    private static <T> T config(Class<T> type, Map<String, Object> values) {
        // The handler ignores arguments and returns null for any name missing from values.
        // Returning null for a primitive return type makes the proxy call throw
        // NullPointerException, so the boolean getters need an entry.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> values.get(method.getName())));
    }

    @Test
    public void privacyConfigGivesCurrentValues() {
        Map<String, Object> values = new HashMap<>();
        List<String> apps = Arrays.asList("a");
        values.put("getCustomAppList", apps);
        // An explicit null entry, which must come back as null under its key.
        values.put("getCustomDevImeis", null);
        values.put("isCanUseOaid", false);
        values.put("isLimitPersonalAds", true);
        values.put("isProgrammaticRecommend", false);
        ValueSet set = PrivacyConfigValues.toValueSet(config(IMediationPrivacyConfig.class, values));
        // Changed after the set was built: the check under 262116 expects true, so this getter
        // must be read at lookup.
        values.put("isCanUseOaid", true);

        assertEquals(apps, set.objectValue(262114, List.class));
        assertNull(set.objectValue(262115, List.class));
        assertEquals(true, set.objectValue(262116, Boolean.class));
        assertEquals(true, set.objectValue(262117, Boolean.class));
        assertEquals(false, set.objectValue(262118, Boolean.class));
    }

    @Test
    public void mediationConfigGivesCurrentValuesAndUserInfo() {
        Map<String, Object> user = new HashMap<>();
        user.put("getCustomInfos", Collections.singletonMap("k", "v"));
        user.put("getUserId", "u1");
        user.put("getAge", 30);
        Map<String, Object> values = new HashMap<>();
        values.put("getPublisherDid", "did");
        values.put("getMediationConfigUserInfoForSegment",
                config(MediationConfigUserInfoForSegment.class, user));
        // These booleans are set to false so their proxied calls never return null for a
        // primitive.
        for (String name : new String[]{"isOpenAdnTest", "getHttps", "isWxInstalled", "isSupportH265",
                "isSupportSplashZoomout"}) {
            values.put(name, false);
        }
        values.put("getOpensdkVer", "1.0");
        values.put("wxAppId", "wx");
        ValueSet set = MediationConfigValues.toValueSet(config(IMediationConfig.class, values));
        // Changed after building: did2 and true must come back, while the user id change to u2
        // must not.
        values.put("getPublisherDid", "did2");
        values.put("isSupportH265", true);
        user.put("getUserId", "u2");

        assertEquals("did2", set.objectValue(264101, String.class));
        assertEquals(false, set.objectValue(264102, Boolean.class));
        // No value is expected under 264104; the proxy answers null for any getter not put in
        // values.
        assertNull(set.objectValue(264104, Map.class));
        assertEquals(true, set.objectValue(264109, Boolean.class));
        assertEquals("1.0", set.objectValue(264107, String.class));
        assertEquals("wx", set.objectValue(264111, String.class));
        // The user info was copied when the set was built.
        ValueSet userSet = set.objectValue(264103, ValueSet.class);
        assertEquals("u1", userSet.objectValue(265001, String.class));
        // The cast unboxes the answer, so a null here would throw instead of failing the
        // assertion.
        assertEquals(30, (int) userSet.objectValue(265004, Integer.class));
        assertEquals(Collections.singletonMap("k", "v"), userSet.objectValue(265007, Map.class));
    }

    @Test
    public void nullConfigGivesNull() {
        // Each converter must return null for a null config rather than throw.
        assertNull(MediationConfigValues.toValueSet(null));
        assertNull(PrivacyConfigValues.toValueSet(null));
        assertNull(UserInfoValues.toValueSet(null));
    }
}
