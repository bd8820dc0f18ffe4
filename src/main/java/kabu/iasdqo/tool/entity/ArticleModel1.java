package kabu.iasdqo.tool.entity;

/**
 * A head picture read by Gson from the head assets.
 */
public class ArticleModel1 {
    private String sourceUrl;
    private String smallUrl;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }
}
