/*
 * Firebase stand-in (own code, not Firebase's): why a listener was cancelled. The in-memory
 * database never cancels one, so this is only handed over by code that builds it.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
