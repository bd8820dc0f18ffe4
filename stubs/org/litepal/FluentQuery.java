// Stand-in for LitePal's (org.litepal.android:core) query builder: only findFirst.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * The first matching row as a new model, or null when none matches.
     */
    public <T> T findFirst(Class<T> modelClass) {
        try (Cursor c = LitePal.db(modelClass).query(modelClass.getSimpleName(), null, conditions[0],
                LitePal.args(conditions), null, null, null, "1")) {
            if (!c.moveToFirst()) {
                return null;
            }
            T model = modelClass.getDeclaredConstructor().newInstance();
            for (Field f : LitePal.fields(modelClass)) {
                int i = c.getColumnIndexOrThrow(f.getName());
                // Only int, long and String fields are mapped here, unlike LitePal, which also
                // maps boolean, float, double and Date fields.
                f.set(model, f.getType() == int.class ? (Object) c.getInt(i)
                        : f.getType() == long.class ? (Object) c.getLong(i) : c.getString(i));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
