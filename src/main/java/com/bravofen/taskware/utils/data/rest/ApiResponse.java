package com.bravofen.taskware.utils.data.rest;

import java.io.Serializable;

/**
 * The wrapper of the REST answers: {data, timestamp}.
 */
public class ApiResponse<T> implements Serializable {

    private T data;
    private String timestamp;

    public T getData() {
        return data;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
