/*
 * Packs an IMediationPrivacyConfig into a ValueSet whose five entries are ValueGetter callbacks.
 * Each callback reads one privacy setting from the config only when the getter is invoked, so
 * later changes to the config show through.
 */
package com.bytedance.sdk.openadsdk.mediation.init.valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.List;

import unnamed.ValueSetBuilder;

public class PrivacyConfigValues {
    public static final ValueSet toValueSet(final IMediationPrivacyConfig config) {
        ValueSetBuilder result = ValueSetBuilder.create();
        // A null config gives a null result, not an empty set.
        if (config == null) return null;
        // The two List entries return whatever list object the config hands back at read time.
        result.putObject(262114, new ValueSet.ValueGetter<List>() {
            @Override
            public List get() {
                return config.getCustomAppList();
            }
        });
        result.putObject(262115, new ValueSet.ValueGetter<List>() {
            @Override
            public List get() {
                return config.getCustomDevImeis();
            }
        });
        result.putObject(262116, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.isCanUseOaid();
            }
        });
        result.putObject(262117, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.isLimitPersonalAds();
            }
        });
        result.putObject(262118, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return config.isProgrammaticRecommend();
            }
        });
        return result.build();
    }
}
