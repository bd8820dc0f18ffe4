// Stand-in for LitePal's (org.litepal.android:core) model base class: only save().
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Inserts this model as a new row of its table; true when stored.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.fields(getClass())) {
                Object value = f.get(this);
                values.put(f.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return LitePal.db(getClass()).insert(getClass().getSimpleName(), null, values) != -1;
    }
}
