// Stand-in for the com.xiaopo.flying.puzzle collage library's layout catalogue.
package com.xiaopo.flying.puzzle;

import java.util.Arrays;
import java.util.List;

/**
 * The collage layouts on offer.
 */
public class g_2 {
    public static List<PuzzleLayout> a() {
        float[] midV = {.5f, 0, .5f, 1};
        float[] midH = {0, .5f, 1, .5f};
        return Arrays.asList(
                new PuzzleLayout(midV),
                new PuzzleLayout(midH),
                new PuzzleLayout(midV, midH),
                new PuzzleLayout(new float[]{1 / 3f, 0, 1 / 3f, 1}, new float[]{2 / 3f, 0, 2 / 3f, 1}),
                new PuzzleLayout(new float[]{0, 1 / 3f, 1, 1 / 3f}, new float[]{0, 2 / 3f, 1, 2 / 3f}),
                new PuzzleLayout(midH, new float[]{.5f, .5f, .5f, 1}));
    }
}
