package com.bravofen.taskware.data.res.questionform;

import java.io.Serializable;
import java.util.List;

/**
 * A group of questions of a question form.
 */
public class QuestionGroup implements Serializable {

    private String id;
    private String name;
    private List<Question> questions;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }
}
