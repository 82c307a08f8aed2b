package app.task.model;

import java.io.Serializable;

/**
 * Serializable and has no fields; TaskQuestion2 holds a list of these in options.
 */
public class QuestionOption implements Serializable {
}
