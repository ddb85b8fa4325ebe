/*
 * Copies a segment user-info object into a ValueSet, reading each getter once at conversion time.
 */
package com.bytedance.sdk.openadsdk.mediation.init.valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import unnamed.ValueSetBuilder;

public class UserInfoValues {
    public static final ValueSet toValueSet(MediationConfigUserInfoForSegment value) {
        ValueSetBuilder result = ValueSetBuilder.create();
        // Null input returns null; MediationConfigValues also checks for null before calling this.
        if (value == null) return null;
        result.putObject(265007, value.getCustomInfos());
        result.putString(265001, value.getUserId());
        result.putString(265002, value.getChannel());
        result.putString(265003, value.getSubChannel());
        // Age is the only entry stored with putInt.
        result.putInt(265004, value.getAge());
        result.putString(265005, value.getGender());
        result.putString(265006, value.getUserValueGroup());
        return result.build();
    }
}
