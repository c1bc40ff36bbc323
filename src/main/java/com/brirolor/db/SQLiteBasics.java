/*
 * Maps annotated entity classes to SQLite tables through one process-wide instance: init stores an
 * SQLiteOpenHelper, and every insert or query first goes through open, which creates the class's
 * table the first time its name is seen. Columns come from the class's own @Column fields, each
 * paired with the Converter for its Java type, which gives the SQL type on create, the stored
 * value on insert and the field value on read. Queries start at quary(type), may be narrowed by a
 * Where and sorted, and run in quaryList.
 */
package com.brirolor.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brirolor.db.annotation.Column;
import com.brirolor.db.annotation.Table;
import com.brirolor.db.converter.Converter;
import com.brirolor.db.converter.ConverterFactory;
import com.brirolor.db.utils.quary.Where;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A small ORM over SQLite: entity classes carry {@link Table} and {@link Column}; tables are made
 * on first use; values always travel as bound parameters.
 */
public class SQLiteBasics {
    private static final SQLiteBasics INSTANCE = new SQLiteBasics();
    private SQLiteOpenHelper helper;
    /**
     * Table names already created in this process, read and filled inside synchronized open; the
     * set lives in memory only, so each table gets one CREATE TABLE IF NOT EXISTS per process run.
     */
    private final Set<String> createdTables = new HashSet<>();

    public static SQLiteBasics get() {
        return INSTANCE;
    }

    /**
     * Only the first call counts: later calls, even with another config, keep the first helper;
     * the database itself opens on the first getWritableDatabase.
     */
    public synchronized void init(Context context, final DatabaseConfig config) {
        if (helper != null) {
            return;
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), config.getDbName(), null, config.getDbVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (config.getUpgradeListener() != null) {
                    config.getUpgradeListener().onUpgrade(new BaseDatabase(db), oldVersion, newVersion);
                }
            }
        };
    }

    public long insert(Object entity) {
        SQLiteDatabase db = open(entity.getClass());
        ContentValues values = new ContentValues();
        for (Field field : columns(entity.getClass())) {
            Column column = field.getAnnotation(Column.class);
            // An auto-increment id is left out so SQLite assigns it; insert returns the new row
            // id, or -1 on failure, and the entity's field is not updated.
            if (column.isId() && column.isAutoIncrement()) {
                continue;
            }
            Object value = converter(field).fieldValue2DbValue(read(field, entity));
            if (value == null) {
                values.putNull(column.name());
            } else if (value instanceof Integer) {
                values.put(column.name(), (Integer) value);
            } else {
                values.put(column.name(), String.valueOf(value));
            }
        }
        return db.insert(tableName(entity.getClass()), null, values);
    }

    public <T> Quary<T> quary(Class<T> type) {
        return new Quary<>(type);
    }

    /**
     * A query on one entity class.
     */
    public class Quary<T> {
        private final Class<T> type;
        private Where where;
        private String orderBy;

        Quary(Class<T> type) {
            this.type = type;
        }

        public Quary<T> where(Where where) {
            this.where = where;
            return this;
        }

        public Quary<T> orderBy(String column, boolean desc) {
            // Only word characters pass, so the name can be quoted into SQL with no escaping;
            // orderBy("time", true) yields "time" DESC, and a later call replaces it.
            if (!column.matches("\\w+")) {
                throw new IllegalArgumentException("bad column: " + column);
            }
            orderBy = "\"" + column + "\"" + (desc ? " DESC" : " ASC");
            return this;
        }

        public List<T> quaryList() {
            SQLiteDatabase db = open(type);
            String sql = "SELECT * FROM \"" + tableName(type) + "\""
                    + (where == null ? "" : " WHERE " + where.getSql())
                    + (orderBy == null ? "" : " ORDER BY " + orderBy);
            List<T> list = new ArrayList<>();
            // The Where's placeholders line up with getArgs in the order conditions were added;
            // with no Where, null args are passed.
            try (Cursor cursor = db.rawQuery(sql, where == null ? null : where.getArgs())) {
                while (cursor.moveToNext()) {
                    // Needs a no-argument constructor that newInstance can reach; otherwise the
                    // exception becomes IllegalStateException.
                    T item = type.newInstance();
                    for (Field field : columns(type)) {
                        // A column absent from the result set is skipped, leaving the field as the
                        // constructor set it.
                        int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
                        if (index >= 0) {
                            Object value = converter(field).getFieldValue(cursor, index);
                            // SQL NULL is not written into a primitive field, which would throw;
                            // it keeps its default, such as 0 or false, while boxed fields receive
                            // null.
                            if (value != null || !field.getType().isPrimitive()) {
                                field.set(item, value);
                            }
                        }
                    }
                    list.add(item);
                }
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return list;
        }
    }

    private synchronized SQLiteDatabase open(Class<?> type) {
        if (helper == null) {
            throw new IllegalStateException("SQLiteBasics.init was not called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = tableName(type);
        // add returns false for a name already present, so the CREATE runs once per table name;
        // two classes sharing a table name get the first class's schema.
        if (createdTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table).append("\" (");
            boolean first = true;
            for (Field field : columns(type)) {
                Column column = field.getAnnotation(Column.class);
                if (!first) {
                    sql.append(", ");
                }
                first = false;
                // Example: an int id marked isId and isAutoIncrement plus a String name give
                // CREATE TABLE IF NOT EXISTS "T" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "name"
                // TEXT).
                if (column.isId() && column.isAutoIncrement()) {
                    sql.append('"').append(column.name()).append("\" INTEGER PRIMARY KEY AUTOINCREMENT");
                } else {
                    sql.append('"').append(column.name()).append("\" ").append(converter(field).getColumnDbType());
                    if (column.isId()) {
                        sql.append(" PRIMARY KEY");
                    }
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        // Without @Table the simple class name is the table name.
        return table == null ? type.getSimpleName() : table.name();
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // getDeclaredFields covers only the class itself, so @Column fields inherited from a
        // superclass are not mapped.
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Converter converter(Field field) {
        Converter converter = ConverterFactory.getConverter(field.getType());
        // A null from ConverterFactory becomes IllegalArgumentException naming the field's type.
        if (converter == null) {
            throw new IllegalArgumentException("no converter for " + field.getType());
        }
        return converter;
    }

    private static Object read(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
