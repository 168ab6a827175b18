/*
 * Holds the SDK's process-wide session and account state in static fields with static getters and
 * setters, next to fixed app ids and version strings. Most setters only assign a field, but the
 * unique-id and adid setters also pass the value, a string key and the app context from
 * SdkCoreData to auq.c. Their getters return the in-memory field when it is non-empty and
 * otherwise return auq.a called with the same key. resetUserInfo clears only part of this state,
 * so fields it skips keep their values across a reset.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.auq;
import g.main.aze;

import java.util.UUID;

public class GameSdkConfig {

    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;

    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;

    public static final String GLOBAL_SDK_VERSION = "2.8.0-alpha56";
    public static final String SDK_VERSION = "2.8.0-alpha56";

    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * Starts as "" rather than null, so getUniqueId returns an empty string until a login sets it.
     */
    private static String uniqueId =  "";
    /**
     * Null until saveUniqueIdLast runs in this process; until then getsUniqueIdLast falls back to
     * auq.a under the key "unique_id_last".
     */
    private static String uniqueIdLast;
    private static String accessToken = "";
    private static String adid = "";

    /**
     * Zero before any setsUserId call and again after resetUserInfo.
     */
    private static long userId;
    private static String loginWay;
    private static String awemeName;

    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";

    private static String userCreateTime = "";
    private static boolean isVerify = false;

    private static String gmPatchVersion = "";

    private static String loginId = "";

    /**
     * A primitive int, so it reads as 0 until setUiFlag is called.
     */
    private static int uiFlag;

    public static String boeHeader;

    private static boolean isSwitchLogout = false;
    private static boolean isExitLogout = false;

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    private static boolean isCreateVisitor = false;

    private static String loginType;

    private static String phoneLoginType;

    /* Returns true when a non-empty id was stored and persisted as the last unique id. */
    public static boolean setUniqueId(String uniqueId){
        // Both branches assign the field, so passing null or "" clears the current id. Only a
        // non-empty id reaches saveUniqueIdLast and aze.IT. For example, setUniqueId("abc")
        // followed by setUniqueId("") leaves getUniqueId returning "" and getsUniqueIdLast still
        // returning "abc".
        boolean isSet = false;
        if (!TextUtils.isEmpty(uniqueId)){
            GameSdkConfig.uniqueId = uniqueId;
            saveUniqueIdLast(uniqueId);
            aze.IT();
            isSet = true;
        }else {
            GameSdkConfig.uniqueId = uniqueId;
        }
        return isSet;
    }

    public static String getUniqueId(){
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    public static void setAdid(final String id){
        adid = id;
        // SdkCoreData must already hold the app context, because it is read on every call.
        auq.c("adid",id,SdkCoreData.getInstance().getAppContext());
    }

    public static String getAdid(){
        // The field is checked first; only when it is null or empty is auq.a called with the key
        // "adid", the app context and "".
        if(!StringUtil.isNullOrEmpty(adid)){
            return adid;
        }
        return auq.a("adid",SdkCoreData.getInstance().getAppContext(),"");
    }

    public static String getsUniqueIdLast() {
        // Same lookup order as getAdid, keyed by "unique_id_last", which saveUniqueIdLast also
        // uses.
        if(!StringUtil.isNullOrEmpty(uniqueIdLast)){
            return uniqueIdLast;
        }
        return auq.a("unique_id_last",SdkCoreData.getInstance().getAppContext(),"");
    }

    private static void saveUniqueIdLast(String uniqueIdLast){
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        auq.c("unique_id_last",uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String gmPatchVersion) {
        GameSdkConfig.gmPatchVersion = gmPatchVersion;
    }

    public static String getGMPatchVersion(){
        return GameSdkConfig.gmPatchVersion;
    }

    public static String getLoginId(){
        return loginId;
    }

    public static void setLoginId(){
        // Each call replaces the id with a new random UUID string. Until the first call,
        // getLoginId returns "".
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() { return isCreateVisitor; }

    public static void setIsCreateVisitor(boolean isCreateVisitor) { GameSdkConfig.isCreateVisitor = isCreateVisitor; }

    public static void setLoginType(String loginType) {
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType(){
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    /**
     * Sets loginWay to null while the string fields go back to "". loginType, phoneLoginType,
     * awemeName, the role and server fields, adid and the last unique id keep their values.
     */
    public static void resetUserInfo(){
        uniqueId = "";
        userId = 0L;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }
}
