/*
 * Groups a tag type, a tag code string and a list of Tag objects into one serializable holder with
 * plain accessors and no logic of its own.
 */
package com.bravofen.taskware.data.res;

import com.bravofen.taskware.data.enums.TagType;

import java.io.Serializable;
import java.util.List;

public class TagFind implements Serializable {
    /**
     * Тип метки
     */
    private TagType tagType;

    /**
     * Номер Тега
     */
    private String tagCode;

    /**
     * Список Тегов
     */
    public List<Tag> tagList;

    public String getTagCode() {
        return tagCode;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<Tag> getTagList() {
        return tagList;
    }

    public TagType getTagType() {
        return tagType;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public void setTagType(TagType tagType) {
        this.tagType = tagType;
    }
}
