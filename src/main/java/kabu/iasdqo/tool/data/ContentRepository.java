package kabu.iasdqo.tool.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kabu.iasdqo.tool.App;
import kabu.iasdqo.tool.entity.DataModel;

/**
 * Content by category, read once from assets/content.tsv: a line "#category" starts a category,
 * each line after it is "title TAB picture number [TAB HTML content]"; picture n is assets/pic/n.png.
 */
public class ContentRepository {
    private static Map<String, List<DataModel>> data;

    private static synchronized Map<String, List<DataModel>> data() {
        if (data == null) {
            data = new HashMap<>();
            List<DataModel> list = null;
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    App.getInstance().getAssets().open("content.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.startsWith("#")) {
                        data.put(line.substring(1), list = new ArrayList<>());
                        continue;
                    }
                    String[] f = line.split("\t");
                    DataModel model = new DataModel();
                    model.title = f[0];
                    model.img = "file:///android_asset/pic/" + f[1] + ".png";
                    model.content = f.length > 2 ? f[2] : null;
                    list.add(model);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return data;
    }

    /**
     * A new list of the category's entries, empty for an unknown category.
     */
    public static List<DataModel> getByCategory(String category) {
        return new ArrayList<>(data().getOrDefault(category, new ArrayList<>()));
    }

    /**
     * The picture URLs of the category's entries.
     */
    public static List<String> getImages(String category) {
        List<String> images = new ArrayList<>();
        for (DataModel model : getByCategory(category)) {
            images.add(model.img);
        }
        return images;
    }

    /**
     * The articles.
     */
    public static List<DataModel> getDataList() {
        return getByCategory("文章");
    }
}
