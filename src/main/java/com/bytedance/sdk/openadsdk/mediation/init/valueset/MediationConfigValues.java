/*
 * Packs an IMediationConfig into a ValueSet keyed by integer ids so it can be passed across the
 * bridge layer. Most entries are ValueGetter callbacks that call the config only when read, so the
 * set reflects the config's state at read time rather than at conversion time. The segment user
 * info is the exception: it is converted once, up front, through UserInfoValues.
 */
package com.bytedance.sdk.openadsdk.mediation.init.valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ValueSetBuilder;

public class MediationConfigValues {
    public static final ValueSet toValueSet(final IMediationConfig config) {
        ValueSetBuilder result = ValueSetBuilder.create();
        // A null config returns null, not an empty ValueSet, so callers must null-check the
        // result.
        if (config == null) return null;
        // Each anonymous getter captures the config parameter, which is why that parameter is
        // declared final.
        result.putObject(264101, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return config.getPublisherDid();
            }
        });
        result.putObject(264102, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.isOpenAdnTest();
            }
        });
        // This entry is converted eagerly, unlike its neighbours, so the user info is a snapshot
        // taken now. A null user info stores null under this key.
        result.putObject(264103, config.getMediationConfigUserInfoForSegment() != null ?
                UserInfoValues.toValueSet(config.getMediationConfigUserInfoForSegment()) : null);
        result.putObject(264104, new ValueSet.ValueGetter<Map>() {
            @Override
            public Map get() {
                return config.getLocalExtra();
            }
        });
        result.putObject(264105, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.getHttps();
            }
        });
        result.putObject(264106, new ValueSet.ValueGetter<JSONObject>() {
            @Override
            public JSONObject get() {
                return config.getCustomLocalConfig();
            }
        });
        result.putObject(264107, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return config.getOpensdkVer();
            }
        });
        result.putObject(264108, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.isWxInstalled();
            }
        });
        result.putObject(264109, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.isSupportH265();
            }
        });
        result.putObject(264110, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.isSupportSplashZoomout();
            }
        });
        result.putObject(264111, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return config.wxAppId();
            }
        });
        return result.build();
    }
}
