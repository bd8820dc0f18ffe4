// Stand-in for the com.xiaopo.flying.puzzle collage library's layout type.
package com.xiaopo.flying.puzzle;

import java.util.Arrays;
import java.util.List;

/**
 * A collage layout: inner dividing lines as {x1, y1, x2, y2} in 0..1 units of the square.
 */
public class PuzzleLayout {
    final List<float[]> lines;

    PuzzleLayout(float[]... lines) {
        this.lines = Arrays.asList(lines);
    }
}
