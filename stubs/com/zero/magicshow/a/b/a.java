// Stand-in for the com.zero.magicshow photo-editing library's filter list.
package com.zero.magicshow.a.b;

/** The filters offered, in display order. */
public class a {
    public static com.zero.magicshow.b.b.c.b_2[] a = com.zero.magicshow.b.b.c.b_2.values();
}
