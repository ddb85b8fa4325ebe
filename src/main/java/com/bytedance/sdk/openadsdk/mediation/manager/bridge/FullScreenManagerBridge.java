/*
 * Adapts a Bridge to MediationFullScreenManager. Every method sends one integer command id with an
 * empty ValueSet through bridge.call and converts the reply to the interface type. List replies
 * are walked element by element, and each element is cast to Bridge and wrapped in LoadInfoBridge
 * or EcpmInfoBridge. Single ecpm replies are wrapped directly.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ValueSetBuilder;

public class FullScreenManagerBridge implements MediationFullScreenManager {
    /**
     * This field is never null after construction, because a null argument is replaced by
     * ValueSetBuilder.DEFAULT_BRIDGE, so the methods need no null check.
     */
    private final Bridge bridge;

    public FullScreenManagerBridge(Bridge bridge) {
        this.bridge = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }

    @Override
    public void destroy() {
        bridge.call(270007, ValueSetBuilder.createWithCapacity(0).build(), Void.class);
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        List bridges = bridge.call(270002, ValueSetBuilder.createWithCapacity(0).build(), List.class);
        // A null list reply becomes an empty list, so callers get an empty result rather than
        // null.
        if (bridges == null) bridges = new ArrayList<>(0);
        List<MediationAdLoadInfo> result = new ArrayList<>();
        for (Object o : bridges) {
            // Each element must be a Bridge; any other type throws ClassCastException here.
            result.add(new LoadInfoBridge((Bridge) o));
        }
        return result;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        // The reply is wrapped without a null check, so this always returns a new EcpmInfoBridge
        // even when the reply is null.
        return new EcpmInfoBridge(bridge.call(270004, ValueSetBuilder.createWithCapacity(0).build(), Bridge.class));
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        List bridges = bridge.call(270005, ValueSetBuilder.createWithCapacity(0).build(), List.class);
        if (bridges == null) bridges = new ArrayList<>(0);
        List<MediationAdEcpmInfo> result = new ArrayList<>();
        for (Object o : bridges) {
            result.add(new EcpmInfoBridge((Bridge) o));
        }
        return result;
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        List bridges = bridge.call(270003, ValueSetBuilder.createWithCapacity(0).build(), List.class);
        if (bridges == null) bridges = new ArrayList<>(0);
        List<MediationAdEcpmInfo> result = new ArrayList<>();
        for (Object o : bridges) {
            result.add(new EcpmInfoBridge((Bridge) o));
        }
        return result;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return new EcpmInfoBridge(bridge.call(270006, ValueSetBuilder.createWithCapacity(0).build(), Bridge.class));
    }

    @Override
    public boolean isReady() {
        return bridge.call(270001, ValueSetBuilder.createWithCapacity(0).build(), boolean.class);
    }
}
