/*
 * A walk-through of how an embedding game drives GameSdkConfig, printing each result. It hands in
 * the context first, sets and clears a unique id, stores an adid, logs in, then logs out with
 * resetUserInfo. Per GameSdkConfigTest, the last id and the adid survive the reset.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The embedding game's part: hand in the context, then log in and out. Run: mvn -q test -Dtest=GameSdkExample */
@RunWith(RobolectricTestRunner.class)
public class GameSdkExample {

    @Test
    public void run() {
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());

        System.out.println("setUniqueId(\"player-7\") -> " + GameSdkConfig.setUniqueId("player-7"));
        // This prints false; the id becomes "" but the last id stays player-7.
        System.out.println("setUniqueId(\"\") -> " + GameSdkConfig.setUniqueId(""));
        System.out.println("getUniqueId -> \"" + GameSdkConfig.getUniqueId() + "\"");
        System.out.println("getsUniqueIdLast -> " + GameSdkConfig.getsUniqueIdLast());

        GameSdkConfig.setAdid("ad-1234");
        System.out.println("getAdid -> " + GameSdkConfig.getAdid());

        // The id is set again because the empty call above replaced it.
        GameSdkConfig.setUniqueId("player-7");
        GameSdkConfig.setsUserId(1001L);
        GameSdkConfig.setAccessToken("token-abc");
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.setLoginId();
        System.out.println("login id -> " + GameSdkConfig.getLoginId());
        System.out.println("after login: uniqueId=\"" + GameSdkConfig.getUniqueId() + "\" userId=" + GameSdkConfig.getsUserId()
                + " accessToken=\"" + GameSdkConfig.getAccessToken() + "\" loginWay=" + GameSdkConfig.getLoginWay());

        // Expect uniqueId "", userId 0, accessToken "" and loginWay null.
        GameSdkConfig.resetUserInfo();
        System.out.println("after resetUserInfo: uniqueId=\"" + GameSdkConfig.getUniqueId() + "\" userId=" + GameSdkConfig.getsUserId()
                + " accessToken=\"" + GameSdkConfig.getAccessToken() + "\" loginWay=" + GameSdkConfig.getLoginWay());
        // Both of these keep their values through the reset.
        System.out.println("getsUniqueIdLast -> " + GameSdkConfig.getsUniqueIdLast() + ", getAdid -> " + GameSdkConfig.getAdid());
    }
}
