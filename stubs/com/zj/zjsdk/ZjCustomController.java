package com.zj.zjsdk;

// Stand-in for com.zj.zjsdk.ZjCustomController (com.zj.zjsdk SDK): plain local behaviour, no network.
public class ZjCustomController {
    private static final ZjCustomController INSTANCE = new ZjCustomController();
    private com.zj.zjsdk.ZjCustomController.Controller controller;
    public void setCustomController(com.zj.zjsdk.ZjCustomController.Controller p0) {
        this.controller = p0;
    }
    public static com.zj.zjsdk.ZjCustomController getInstance() {
        return INSTANCE;
    }
    public interface Controller {
        default boolean canReadBootId() {
            return false;
        }
        default boolean canReadInstalledPackages() {
            return false;
        }
        default boolean canReadLocation() {
            return false;
        }
        default boolean canRecordAudio() {
            return false;
        }
        default boolean canUseAndroidId() {
            return false;
        }
        default boolean canUseMacAddress() {
            return false;
        }
        default boolean canUseNetworkState() {
            return false;
        }
        default boolean canUseOaid() {
            return false;
        }
        default boolean canUsePhoneState() {
            return false;
        }
        default boolean canUseStoragePermission() {
            return false;
        }
        default String getAndroidId() {
            return null;
        }
        default String getImei() {
            return null;
        }
        default String getMacAddress() {
            return null;
        }
        default String getOaid() {
            return null;
        }
    }
}
