// Stand-in for the com.zero.magicshow photo-editing library's filter look-ups.
package com.zero.magicshow.a.b;

/** Icon and name of a filter. */
public class b_2 {
    public static String b(com.zero.magicshow.b.b.c.b_2 filter) {
        return filter.title;
    }

    public static int c(com.zero.magicshow.b.b.c.b_2 filter) {
        return filter.icon;
    }
}
