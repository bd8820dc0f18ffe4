package kabu.iasdqo.tool.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pen colours of the drawing board; the last entry stands for "more".
 */
public class ColorUtils {

    public static List<Integer> getColor() {
        return new ArrayList<>(Arrays.asList(0xFF000000, 0xFFFFFFFF, 0xFFE74C3C, 0xFFE67E22, 0xFFF1C40F,
                0xFF2ECC71, 0xFF3498DB, 0xFF9B59B6, 0xFFFF69B4, 0xFF808080));
    }
}
