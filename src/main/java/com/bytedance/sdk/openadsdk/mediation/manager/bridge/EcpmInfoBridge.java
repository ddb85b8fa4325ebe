package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

/**
 * The eCPM information of an ad, held as the Bridge that answers for it.
 */
public class EcpmInfoBridge implements MediationAdEcpmInfo {
    private final Bridge bridge;

    public EcpmInfoBridge(Bridge bridge) {
        this.bridge = bridge;
    }
}
