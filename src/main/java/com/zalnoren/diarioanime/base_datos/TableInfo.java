/*
 * Wraps Room's TableInfo for the database schema check. The public constructor unwraps the Column,
 * ForeignKey and Index wrappers into Room's own types. read() wraps what Room finds in the
 * database file, and equals, hashCode and toString all defer to the wrapped value, so two
 * instances compare exactly as Room compares tables.
 */
package com.zalnoren.diarioanime.base_datos;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A table as AppBaseDatos_Impl describes it for the schema check, with its Column arguments in the
 * order that class writes them: key position, origin, name, type, default, not null. Each one holds
 * Room's own TableInfo, which reads the table from the file and does the comparison.
 */
public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        // Keys are kept as given, so each key must be the column's name for the comparison to line
        // up with what read() returns.
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new HashMap<>();
        for (Map.Entry<String, Column> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        // These are sets, so a foreign key or index given twice collapses to one under Room's
        // equality.
        Set<androidx.room.util.TableInfo.ForeignKey> roomForeignKeys = new HashSet<>();
        for (ForeignKey foreignKey : foreignKeys) {
            roomForeignKeys.add(foreignKey.foreignKey);
        }
        Set<androidx.room.util.TableInfo.Index> roomIndices = new HashSet<>();
        for (Index index : indices) {
            roomIndices.add(index.index);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, roomForeignKeys, roomIndices);
    }

    /**
     * Only read() uses this constructor, because Room has already built the value.
     */
    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // An object of any other type, Room's own TableInfo included, is never equal.
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class Column {
        public final androidx.room.util.TableInfo.Column column;

        /**
         * Arguments arrive in the order the schema code writes them and are reordered into Room's
         * order. For example, Column(1, c, "id", "INTEGER", null, true) becomes Room's
         * Column("id", "INTEGER", true, 1, null, c); a key position of 0 marks a column outside
         * the primary key.
         */
        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class ForeignKey {
        public final androidx.room.util.TableInfo.ForeignKey foreignKey;

        public ForeignKey(androidx.room.util.TableInfo.ForeignKey foreignKey) {
            this.foreignKey = foreignKey;
        }
    }

    public static final class Index {
        public final androidx.room.util.TableInfo.Index index;

        public Index(androidx.room.util.TableInfo.Index index) {
            this.index = index;
        }
    }
}
