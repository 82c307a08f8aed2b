package com.bravofen.taskware.data.req;

import java.io.Serializable;
import java.util.List;

/**
 * A list of ids (chat messages marked seen).
 */
public class IdsDTO implements Serializable {

    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
