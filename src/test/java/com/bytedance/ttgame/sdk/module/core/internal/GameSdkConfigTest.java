/*
 * Robolectric tests that pin down the static session state of GameSdkConfig: the unique id and the
 * last non-empty one, the adid, the login id and what resetUserInfo clears. Each test writes
 * through GameSdkConfig's setters, then reads back through its getters and through the app's
 * default SharedPreferences. The tests expect GameSdkConfig to store values there under the keys
 * unique_id_last and adid. setUp runs before every test: it hands in the context and wipes both
 * the static fields and storage.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SdkCoreData.getInstance().setAppContext(context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // GameSdkConfig's state is static and outlives each test: start every test from a new launch.
        Field last = GameSdkConfig.class.getDeclaredField("uniqueIdLast");
        last.setAccessible(true);
        last.set(null, null);
        // This empties the in-memory adid, and it comes before the clear so that anything it may
        // write to storage is removed as well.
        GameSdkConfig.setAdid("");
        // commit writes synchronously, so storage is empty before the test body runs.
        prefs.edit().clear().commit();
    }

    @Test
    public void uniqueIdIsKeptAndStoredAsTheLastOne() {
        // A non-empty id returns true and is also reported as the last id and stored under
        // unique_id_last.
        assertTrue(GameSdkConfig.setUniqueId("u1"));
        assertEquals("u1", GameSdkConfig.getUniqueId());
        assertEquals("u1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("u1", prefs.getString("unique_id_last", null));
    }

    @Test
    public void emptyOrNullUniqueIdReplacesTheIdButNotTheLastOne() {
        // Example: after "u1", setting "" returns false and makes the id "", and null returns
        // false and makes it null. The last id stays "u1" both in memory and in storage.
        GameSdkConfig.setUniqueId("u1");
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());
        assertEquals("u1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("u1", prefs.getString("unique_id_last", null));
    }

    @Test
    public void lastUniqueIdOfAnEarlierLaunchIsReadFromStorage() {
        // With the field nulled and storage cleared, the last id reads as "". Once storage holds
        // "earlier", the next read returns it, so the empty result was not kept in place of stored
        // data.
        assertEquals("", GameSdkConfig.getsUniqueIdLast());
        prefs.edit().putString("unique_id_last", "earlier").commit();
        assertEquals("earlier", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidIsKeptAndStored() {
        GameSdkConfig.setAdid("ad-1");
        assertEquals("ad-1", GameSdkConfig.getAdid());
        assertEquals("ad-1", prefs.getString("adid", null));
    }

    @Test
    public void emptyAdidFallsBackToTheStoredOne() {
        // An in-memory adid of "" falls back to the stored value without any call to setAdid.
        assertEquals("", GameSdkConfig.getAdid());
        prefs.edit().putString("adid", "stored").commit();
        assertEquals("stored", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoClearsTheSessionOnly() {
        // Every field gets a non-default value so the checks after resetUserInfo can tell cleared
        // fields from kept ones.
        GameSdkConfig.setUniqueId("u1");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setAdid("ad-1");
        GameSdkConfig.setUserCreateTime("2026-12-18");
        GameSdkConfig.setAwemeName("aweme");
        GameSdkConfig.setLoginType("mobile");
        GameSdkConfig.setPhoneLoginType("sms");
        GameSdkConfig.roleId = "r1";
        GameSdkConfig.serverID = "s1";
        GameSdkConfig.setIsSwitchLogout(true);
        GameSdkConfig.setIsCreateVisitor(true);

        GameSdkConfig.resetUserInfo();

        // Of the fields set above, only five are reset: the unique id to "", the user id to 0, the
        // access token to "", the login way to null and the verify flag to false.
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("u1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("ad-1", GameSdkConfig.getAdid());
        assertEquals("2026-12-18", GameSdkConfig.getUserCreateTime());
        assertEquals("aweme", GameSdkConfig.getAwemeName());
        assertEquals("mobile", GameSdkConfig.getLoginType());
        assertEquals("sms", GameSdkConfig.getPhoneLoginType());
        assertEquals("r1", GameSdkConfig.roleId);
        assertEquals("s1", GameSdkConfig.serverID);
        assertTrue(GameSdkConfig.isIsSwitchLogout());
        assertTrue(GameSdkConfig.isIsCreateVisitor());
    }

    @Test
    public void eachLoginGetsANewRandomId() {
        // Each call replaces the login id. UUID.fromString throws unless the id has UUID form, and
        // the two ids must differ.
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();
        assertEquals(4, java.util.UUID.fromString(second).version());
        assertNotEquals(first, second);
    }

    @Test
    public void versionsAndAidMatchEveryBuildConfig() {
        // APP_ID is parsed for the comparison, and a non-numeric value makes parseInt throw.
        assertEquals(Integer.parseInt(com.bytedance.ttgame.core.BuildConfig.APP_ID), GameSdkConfig.OVERSEA_AID);
        String[] versions = {
            com.bytedance.ttgame.core.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.rocketapi.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.abtest.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.cdkey.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.crash.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.fileupload.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.floating.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.gameinfo.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.godzilla.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.loccom.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.log.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.netdiagnose.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.notice.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.privacy.api.BuildConfig.VERSION_NAME,
        };
        // Every module's VERSION_NAME must equal both constants, so all modules have to share one
        // version.
        for (String version : versions) {
            assertEquals(version, GameSdkConfig.GLOBAL_SDK_VERSION);
            assertEquals(version, GameSdkConfig.SDK_VERSION);
        }
    }
}
