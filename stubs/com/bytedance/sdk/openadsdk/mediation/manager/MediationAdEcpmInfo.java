// Stand-in for the ad SDK's MediationAdEcpmInfo (com.bytedance.sdk.openadsdk.mediation.manager), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
}
