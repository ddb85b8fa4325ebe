// Stand-in for the ad SDK's Bridge (com.bykv.vk.openvk.api.proto), which no registry serves.
package com.bykv.vk.openvk.api.proto;

/**
 * Takes a call id with its values and answers with a reply of the asked type.
 */
public interface Bridge {
    <T> T call(int id, ValueSet values, Class<T> type);
}
