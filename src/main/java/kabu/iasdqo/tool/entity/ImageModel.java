/*
 * Static accessors that each return one fixed category's picture URL list straight from
 * ContentRepository.getImages: seven painting categories, plus the meme key used by getDatas.
 * Nothing is cached here, so each call hands back whatever list the repository gives for that key.
 */
package kabu.iasdqo.tool.entity;

import java.util.List;

import kabu.iasdqo.tool.data.ContentRepository;

/**
 * Picture URL lists of the painting categories and the meme tab, from ContentRepository.
 */
public class ImageModel {

    public static List<String> getDataYou() {
        return ContentRepository.getImages("油画");
    }

    public static List<String> getDataCai() {
        return ContentRepository.getImages("水彩画");
    }

    public static List<String> getDataShuiMo() {
        return ContentRepository.getImages("国画");
    }

    public static List<String> getDataDong() {
        return ContentRepository.getImages("卡通人物");
    }

    public static List<String> getDataGuFeng() {
        return ContentRepository.getImages("古风优雅");
    }

    public static List<String> getDataXianDai() {
        return ContentRepository.getImages("现代时尚");
    }

    public static List<String> getDataSui() {
        return ContentRepository.getImages("临摹绘画");
    }

    /**
     * The meme tab uses this list, and tapping its row 3 must open the viewer at index 3 of it.
     */
    public static List<String> getDatas() {
        return ContentRepository.getImages("表情");
    }
}
