// Stand-in for the ad SDK's user info for segments (com.bytedance.sdk.openadsdk.mediation.init), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

public interface MediationConfigUserInfoForSegment {
    Map<String, String> getCustomInfos();

    String getUserId();

    String getChannel();

    String getSubChannel();

    int getAge();

    String getGender();

    String getUserValueGroup();
}
