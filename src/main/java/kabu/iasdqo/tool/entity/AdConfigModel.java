/*
 * Holds the ad-config server's reply as Gson parses it. With Gson's default naming, each private
 * field is filled from the JSON key with the same name, so the exact spelling matters:
 * underscores, as in splashCodeId_other and bannerCodeId_600x150, must match the reply. A key
 * missing from the reply leaves an int at 0 and a String at null. The class has getters only, so
 * the values can only come from parsing.
 */
package kabu.iasdqo.tool.entity;

/**
 * The ad-config server's reply (api/queryAdIdByPackage), parsed by Gson.
 */
public class AdConfigModel {
    private int code;
    private int status;
    /**
     * An int flag; turning it into AdConfig.adClosed is up to the reader.
     */
    private int closeAd;
    /**
     * Copied into AdConfig.adMode, where 2 preloads the interstitial on the main screen.
     */
    private int adMode;
    private int isShowSplashAd;
    private String adAppId;
    private String splashCodeId;
    private String splashCodeId_other;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String bannerCodeId_600x150;
    private String feedCodeId;
    private String vivo;
    private String oppo;
    private String xiaomi;
    private String huawei;
    private String tencent;
    private String three;
    private String honor;
    private String baidu;
    private String umengId;
    /**
     * The getters below return each field as parsed, with no defaults applied.
     */
    private String recordNumber;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getAdMode() {
        return adMode;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getVivo() {
        return vivo;
    }

    public String getOppo() {
        return oppo;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getTencent() {
        return tencent;
    }

    public String getThree() {
        return three;
    }

    public String getHonor() {
        return honor;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getUmengId() {
        return umengId;
    }

    public String getRecordNumber() {
        return recordNumber;
    }
}
