package kabu.iasdqo.tool.entity;

import com.ohuba.mgguk.nani.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A card or button: the type it opens, a title, a picture URL or drawable icon, and items.
 */
public class BtnModel {
    public int type;
    public String title;
    public String img;
    public int icon;
    public List<DataModel> data;

    private BtnModel(int type, String title, String img, int icon) {
        this.type = type;
        this.title = title;
        this.img = img;
        this.icon = icon;
    }

    /**
     * The four cards of the card tab, types 0 to 3, in a new mutable list.
     */
    public static List<BtnModel> getCard() {
        List<BtnModel> list = new ArrayList<>();
        list.add(new BtnModel(0, "我的作品", null, R.mipmap.card0));
        list.add(new BtnModel(1, "油画", null, R.mipmap.card1));
        list.add(new BtnModel(2, "水彩画", null, R.mipmap.card2));
        list.add(new BtnModel(3, "国画", null, R.mipmap.card3));
        return list;
    }

    /**
     * The three category buttons of the drawing tab.
     */
    public static List<BtnModel> getClick() {
        List<BtnModel> list = new ArrayList<>();
        list.add(new BtnModel(4, "卡通人物", "file:///android_asset/pic/4.png", 0));
        list.add(new BtnModel(5, "古风优雅", "file:///android_asset/pic/5.png", 0));
        list.add(new BtnModel(6, "现代时尚", "file:///android_asset/pic/6.png", 0));
        return list;
    }
}
