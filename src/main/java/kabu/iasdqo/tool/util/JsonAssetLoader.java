/*
 * Parses a UTF-8 JSON array asset into a list of ArticleModel1 with Gson, and rethrows any
 * IOException as an UncheckedIOException so callers need no checked handling.
 */
package kabu.iasdqo.tool.util;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kabu.iasdqo.tool.entity.ArticleModel1;

/**
 * Reads a JSON array of ArticleModel1 from an asset.
 */
public class JsonAssetLoader {

    public static List<ArticleModel1> load(Context context, String assetName) {
        try (Reader in = new InputStreamReader(context.getAssets().open(assetName), StandardCharsets.UTF_8)) {
            // The ArrayList copy makes the result resizable, unlike the fixed-size Arrays.asList
            // view.
            return new ArrayList<>(Arrays.asList(new Gson().fromJson(in, ArticleModel1[].class)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
