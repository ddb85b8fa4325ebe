// Stand-in for the ad SDK's ValueSet (com.bykv.vk.openvk.api.proto), which no registry serves.
package com.bykv.vk.openvk.api.proto;

/**
 * Values under numeric keys. An entry stored as a ValueGetter is read through the getter.
 */
public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);

    interface ValueGetter<T> {
        T get();
    }
}
