/*
 * Builds a WHERE fragment and its bound arguments together: b starts with one condition, and
 * and/or append more, each checked against a fixed operator list and a word-only column name. Text
 * and arguments grow in step, so getSql and getArgs can go straight to rawQuery. Conditions join
 * left to right without parentheses, so SQLite's AND-before-OR precedence applies.
 */
package com.brirolor.db.utils.quary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A WHERE clause of column comparisons joined by AND/OR; values are bound as parameters.
 */
public class Where {
    private static final List<String> OPERATORS = Arrays.asList("=", "!=", "<>", "<", "<=", ">", ">=", "LIKE");
    private final StringBuilder sql = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    private Where() {
    }

    public static Where b(String column, String op, Object value) {
        Where where = new Where();
        where.append(null, column, op, value);
        return where;
    }

    public Where and(String column, String op, Object value) {
        return append("AND", column, op, value);
    }

    public Where or(String column, String op, Object value) {
        return append("OR", column, op, value);
    }

    private Where append(String joint, String column, String op, Object value) {
        // The operator is checked in upper case, so "like" passes but is written as given.
        if (!OPERATORS.contains(op.toUpperCase()) || !column.matches("\\w+")) {
            throw new IllegalArgumentException("bad condition: " + column + " " + op);
        }
        String nullTest = null;
        // A null can't be bound, so = becomes IS NULL and != or <> become IS NOT NULL; b("name",
        // "=", null) yields "name" IS NULL with no argument.
        if (value == null) {
            if ("=".equals(op)) {
                nullTest = "IS NULL";
            } else if ("!=".equals(op) || "<>".equals(op)) {
                nullTest = "IS NOT NULL";
            } else {
                throw new IllegalArgumentException("null value for condition: " + column + " " + op);
            }
        }
        if (joint != null) {
            sql.append(' ').append(joint).append(' ');
        }
        sql.append('"').append(column).append("\" ");
        if (nullTest != null) {
            sql.append(nullTest);
        } else {
            sql.append(op).append(" ?");
            // Every value is bound as text, so 5 is passed as "5".
            args.add(String.valueOf(value));
        }
        return this;
    }

    public String getSql() {
        return sql.toString();
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }
}
