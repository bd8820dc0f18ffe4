package kabu.iasdqo.tool.entity;

/**
 * A live wallpaper: the URL of its video, or of its image.
 */
public class DongTaiBiZhiModel {
    private String movUrl;

    public String getMovUrl() {
        return movUrl;
    }
}
