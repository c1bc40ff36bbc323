package com.fenritor.app.base.paging.bean;

/** One filter of a query: {@code property operation value}, joined to the others by {@code relation}. */
public class QueryItem<T> {
    private String property;
    private String operation;
    private String relation;
    private T value;

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
