/*
 * Wraps one page of TaskWithGroup results together with its PageInfo; both fields are plain
 * references that stay null until set.
 */
package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.res.PageInfo;

import java.io.Serializable;
import java.util.List;

public class TaskWithGroupPageable implements Serializable {
    private List<TaskWithGroup> content;
    private PageInfo pageInfo;

    public List<TaskWithGroup> getContent() {
        return content;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setContent(List<TaskWithGroup> content) {
        this.content = content;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
