// Stand-in for com.google.firebase.database.MutableData (firebase-database, not served): the node a transaction
// reads and rewrites before it is committed to the in-memory tree.
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.Map;

public class MutableData {
    Object node;

    MutableData(Object node) {
        this.node = node;
    }

    public boolean hasChildren() {
        return node instanceof Map && !((Map<?, ?>) node).isEmpty();
    }

    public Object getValue() {
        return Repo.export(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(Repo.export(node), valueType);
    }

    public void setValue(Object value) {
        node = Repo.toNode(CustomClassMapper.convertToPlainJavaTypes(value), System.currentTimeMillis());
    }

    @Override
    public String toString() {
        return "MutableData { value = " + getValue() + " }";
    }
}
