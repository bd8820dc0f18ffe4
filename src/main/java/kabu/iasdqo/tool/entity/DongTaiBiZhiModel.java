package kabu.iasdqo.tool.entity;

/**
 * A live wallpaper: its video URL and its still GIF.
 */
public class DongTaiBiZhiModel {
    private String movUrl;
    private String gifUrl;

    public String getMovUrl() {
        return movUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }
}
