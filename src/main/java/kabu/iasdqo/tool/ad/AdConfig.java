package kabu.iasdqo.tool.ad;

/**
 * Ad settings for the whole process, filled by the splash from the ad-config server.
 */
public class AdConfig {
    /** Umeng app key used by the pre-init. */
    public static String umengAppKey = "65a1b2c3d4e5f6a7b8c9d0e1";
    /** Umeng app key used by the full init; the server may replace it. */
    public static String umengId = umengAppKey;
    /** When true, no ad loads or shows. */
    public static boolean adClosed;
    /** 2 preloads the interstitial on the main screen. */
    public static int adMode;
    public static boolean showSplashAd = true;
    public static String recordNumber;

    private static String adAppId = "";
    private static String splashCodeId = "";
    private static String videoCodeId = "";
    private static String dialogCodeId = "";
    private static String bannerCodeId = "";
    private static String feedCodeId = "";
    private static String banner600x150CodeId = "";
    private static String splashCodeIdOther = "";

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String id) {
        adAppId = id;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String id) {
        splashCodeId = id;
    }

    public static void setVideoCodeId(String id) {
        videoCodeId = id;
    }

    public static String getDialogCodeId() {
        return dialogCodeId;
    }

    public static void setDialogCodeId(String id) {
        dialogCodeId = id;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String id) {
        bannerCodeId = id;
    }

    public static String getFeedCodeId() {
        return feedCodeId;
    }

    public static void setFeedCodeId(String id) {
        feedCodeId = id;
    }

    public static void setBanner600x150CodeId(String id) {
        banner600x150CodeId = id;
    }

    public static void setSplashCodeIdOther(String id) {
        splashCodeIdOther = id;
    }
}
