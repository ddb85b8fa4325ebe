package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;

/**
 * The load information of an ad, held as the Bridge that answers for it.
 */
public class LoadInfoBridge implements MediationAdLoadInfo {
    private final Bridge bridge;

    public LoadInfoBridge(Bridge bridge) {
        this.bridge = bridge;
    }
}
