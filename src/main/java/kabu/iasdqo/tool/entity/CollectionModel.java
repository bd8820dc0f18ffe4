/*
 * Stores one saved wallpaper path as a LitePal table row.
 */
package kabu.iasdqo.tool.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A collected wallpaper, stored by LitePal.
 */
public class CollectionModel extends LitePalSupport {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
