/*
 * Firebase stand-in (own code, not Firebase's): sentinels written in place of a value:
 * serverTimestamp() becomes the write's time, delete() removes the field (update, merge).
 */
package com.google.firebase.firestore;

public final class FieldValue {

    private static final FieldValue DELETE = new FieldValue("delete");
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue("serverTimestamp");

    private final String kind;

    private FieldValue(String kind) {
        this.kind = kind;
    }

    public static FieldValue delete() {
        return DELETE;
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    boolean isDelete() {
        return DELETE.kind.equals(kind);
    }

    boolean isServerTimestamp() {
        return SERVER_TIMESTAMP.kind.equals(kind);
    }

    @Override
    public String toString() {
        return "FieldValue." + kind + "()";
    }
}
