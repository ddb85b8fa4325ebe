/*
 * Tests the manager bridges, which forward each manager method to a Bridge call under its own id
 * and wrap the replies. A RecordingBridge logs every id in call order and answers from a preset
 * map. That lets a test check both the wrapped results and the exact sequence of ids sent. Only id
 * 270001, the one isReady uses, is preset to true.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ManagerBridgeTest {
    /** Records the ids it is called with and answers from replies. */
    private static class RecordingBridge implements Bridge {
        /**
         * Ids are kept in call order with duplicates, so calling a method twice shows up twice.
         */
        final List<Integer> ids = new ArrayList<>();
        final Map<Integer, Object> replies = new HashMap<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T> T call(int id, ValueSet values, Class<T> type) {
            ids.add(id);
            // An id with no preset reply answers null.
            return (T) replies.get(id);
        }
    }

    /**
     * One call of each manager method, in order from isReady to destroy, must send these ids.
     */
    private static final List<Integer> ALL_IDS =
            Arrays.asList(270001, 270002, 270003, 270004, 270005, 270006, 270007);

    private static RecordingBridge bridge() {
        RecordingBridge bridge = new RecordingBridge();
        bridge.replies.put(270001, true);
        return bridge;
    }

    @Test
    public void splashManagerSendsEachIdAndWrapsReplies() {
        RecordingBridge bridge = bridge();
        // A Bridge standing in for each ad info; the same object appears twice in the reply list.
        Bridge info = new RecordingBridge();
        bridge.replies.put(270002, Arrays.asList(info, info));
        bridge.replies.put(270003, Arrays.asList(info));
        MediationSplashManager manager = new SplashManagerBridge(bridge);

        assertTrue(manager.isReady());
        // getAdLoadInfo is called twice in this test, which is why 270002 appears twice in the
        // expected ids.
        assertEquals(2, manager.getAdLoadInfo().size());
        assertTrue(manager.getAdLoadInfo().get(0) instanceof LoadInfoBridge);
        List<MediationAdEcpmInfo> bidding = manager.getMultiBiddingEcpm();
        assertTrue(bidding.size() == 1 && bidding.get(0) instanceof EcpmInfoBridge);
        // 270004 has no reply, yet a wrapper is expected, so a null answer must still be wrapped.
        // Likewise getCacheList must give an empty list, not null.
        assertTrue(manager.getBestEcpm() instanceof EcpmInfoBridge);
        assertTrue(manager.getCacheList().isEmpty());
        assertTrue(manager.getShowEcpm() instanceof EcpmInfoBridge);
        manager.destroy();
        // The order must be isReady, getAdLoadInfo twice, then each other method once, ending with
        // destroy.
        assertEquals(Arrays.asList(270001, 270002, 270002, 270003, 270004, 270005, 270006, 270007),
                bridge.ids);
    }

    @Test
    public void fullScreenAndRewardManagersSendEachId() {
        RecordingBridge bridge = bridge();
        MediationFullScreenManager fullScreen = new FullScreenManagerBridge(bridge);
        assertTrue(fullScreen.isReady());
        fullScreen.getAdLoadInfo();
        fullScreen.getMultiBiddingEcpm();
        fullScreen.getBestEcpm();
        fullScreen.getCacheList();
        fullScreen.getShowEcpm();
        fullScreen.destroy();
        assertEquals(ALL_IDS, bridge.ids);

        // A fresh bridge, so the reward manager's ids are checked without the full-screen ones.
        bridge = bridge();
        MediationRewardManager reward = new RewardManagerBridge(bridge);
        assertTrue(reward.isReady());
        reward.getAdLoadInfo();
        reward.getMultiBiddingEcpm();
        reward.getBestEcpm();
        reward.getCacheList();
        reward.getShowEcpm();
        reward.destroy();
        assertEquals(ALL_IDS, bridge.ids);
    }

    @Test
    public void nullBridgeAnswersNothing() {
        // A null bridge must not throw: isReady answers false and the list getter answers an empty
        // list.
        MediationRewardManager manager = new RewardManagerBridge(null);
        assertFalse(manager.isReady());
        assertTrue(manager.getAdLoadInfo().isEmpty());
    }
}
