package kabu.iasdqo.tool.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One content entry: a picture with its title, or an article whose content is HTML.
 */
public class DataModel implements Serializable, MultiItemEntity {
    public String title;
    public String img;
    public String img2;
    public String des;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    /**
     * Every entry uses the first layout type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
