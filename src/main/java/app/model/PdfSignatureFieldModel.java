/*
 * Models a signature field with an id, a template string, Rectangle bounds and a metadata flag.
 * toString renders those four values, and equals tests them through EqualityUtils followed by
 * terms built only from constants. hashCode gives every instance the same value, which keeps it
 * consistent with equals whatever equals returns.
 */
package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

/**
 * A signature field: its signer template (the signer's title), and whether the signature's
 * biometric data is kept with it.
 */
public class PdfSignatureFieldModel extends FieldBase implements Serializable {
    public String id;
    public String template;
    public Rectangle rectangle;
    /**
     * Starts as Boolean.FALSE rather than null, so a new model holds the same value as one set to
     * FALSE explicitly.
     */
    public Boolean isMetaDataEnabled = Boolean.FALSE;

    /**
     * The label name shows template, not the inherited FieldBase name, and nulls print inside
     * quotes, as in id='null'. Rectangle does not override toString, so rectangle prints as its
     * class name and hash code.
     */
    @Override
    public String toString() {
        // Prints the instance's id, template (as name), rectangle and isMetaDataEnabled.
        return "PdfSignatureFieldModel{" +
                "id='" + id + '\'' +
                ", name='" + template + '\'' +
                ", rectangle=" + rectangle +
                ", isMetaDataEnabled=" + isMetaDataEnabled +
                '}';
    }

    /**
     * The inherited name, required and annotation fields are not compared, so differences there
     * never change the result.
     */
    @Override
    public boolean equals(Object o) {
        // Stays false for null and for any argument of another class.
        boolean eq = false;
        // Compares id, template, rectangle and isMetaDataEnabled; the remaining operands are literals.
        if (o != null && o instanceof PdfSignatureFieldModel) {
            PdfSignatureFieldModel simple = (PdfSignatureFieldModel) o;

            // && evaluates left to right and stops at the first own field that differs, before any
            // constant term runs.
            eq = (true && EqualityUtils.objectsEqual(id, simple.id)
                    && EqualityUtils.objectsEqual(template, simple.template)
                    && EqualityUtils.objectsEqual(rectangle, simple.rectangle)
                    && EqualityUtils.objectsEqual(isMetaDataEnabled, simple.isMetaDataEnabled)
                    && (EqualityUtils.objectsEqual("U0RJACAxMADAoID5mID5mIDPoAAAAAAACIqehnkAAAAAip6GeQAAAAGKp4ZwAfsAAYqxhnAATwABirqGcAAZAAGKw4ZwABAAAYrNhnAAGAABis2GcAHaAAE=",
                    "U0RJACAxMADAoID5mID5mIDPoAAAAAAACIqehnkAAAAAip6GeQAAAAGKp4ZwAfsAAYqxhnAATwABirqGcAAZAAGKw4ZwABAAAYrNhnAAGAABis2GcAHaAAE=")
                    && EqualityUtils.objectsEqual("/9j/4AAQSkZJRgABAQEBQAFAAAD/2wBDAAEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQH/2wBDAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQH/wAARCAARABsDASIAAhEBAxEB/8QAGgAAAgIDAAAAAAAAAAAAAAAAAAsJCgUGCP/EACgQAAEDBAIBAQkAAAAAAAAAAAUEBgcBAgMIAAkKEhMVFjg5d3i1t//EABQBAQAAAAAAAAAAAAAAAAAAAAD/xAAUEQEAAAAAAAAAAAAAAAAAAAAA/9oADAMBAAIRAxEAPwCGTvW7190NpNz55iKIZ6kyEtWYSkx9xEwWDET7LMlO/EzJLK2Uef7/ADzLVhyL5+OiIdcdChDq4iAawAiiFi0VV3vgwYwPWj5PnYLoLa4WrJ7hO7vRGXRKMgZlT9I7jXO1kOS+9N7Eq0pbJona8U4G9PhvTrmOWqXbVLr7VoBO3COUmrJ7V5MfULLOjO5cobTs9rHXJqHtbI7kk1vyAhTZSY2M5WfpRW5n5Ej5VpU9mNtKMrnXmDsYZCePAhcrJV4RIgmbcLMelg2sdwGAzC849FkXhUUodcCpGLyK7bHE5GFtDhIr0iC6+vqUBWU4YKFpyKvDj9NLUS5/i8Km+lbqr0ttaW0tz659qmg2z0JR3PMfbKRkGaUkBLzA4HIjtbjEfQFQkILQxkA62obLY1ok2CNjSQldZjvWC1eZHVeDKFwioeVWJEuT2a2eNb2u7UQbHWwccQ21xDDlINncLSTSK9U7DdigFaVIDR5hY2DY7GRRDnBgQWnm4sy21wG20SEHUN+RCSTZLwZ6dvf0tOwf8Q54/nh3iR/hw4HbfW789mrP3jZ/7LFx47w4cD//2Q==",
                    "/9j/4AAQSkZJRgABAQEBQAFAAAD/2wBDAAEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQH/2wBDAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQH/wAARCAARABsDASIAAhEBAxEB/8QAGgAAAgIDAAAAAAAAAAAAAAAAAAsJCgUGCP/EACgQAAEDBAIBAQkAAAAAAAAAAAUEBgcBAgMIAAkKEhMVFjg5d3i1t//EABQBAQAAAAAAAAAAAAAAAAAAAAD/xAAUEQEAAAAAAAAAAAAAAAAAAAAA/9oADAMBAAIRAxEAPwCGTvW7190NpNz55iKIZ6kyEtWYSkx9xEwWDET7LMlO/EzJLK2Uef7/ADzLVhyL5+OiIdcdChDq4iAawAiiFi0VV3vgwYwPWj5PnYLoLa4WrJ7hO7vRGXRKMgZlT9I7jXO1kOS+9N7Eq0pbJona8U4G9PhvTrmOWqXbVLr7VoBO3COUmrJ7V5MfULLOjO5cobTs9rHXJqHtbI7kk1vyAhTZSY2M5WfpRW5n5Ej5VpU9mNtKMrnXmDsYZCePAhcrJV4RIgmbcLMelg2sdwGAzC849FkXhUUodcCpGLyK7bHE5GFtDhIr0iC6+vqUBWU4YKFpyKvDj9NLUS5/i8Km+lbqr0ttaW0tz659qmg2z0JR3PMfbKRkGaUkBLzA4HIjtbjEfQFQkILQxkA62obLY1ok2CNjSQldZjvWC1eZHVeDKFwioeVWJEuT2a2eNb2u7UQbHWwccQ21xDDlINncLSTSK9U7DdigFaVIDR5hY2DY7GRRDnBgQWnm4sy21wG20SEHUN+RCSTZLwZ6dvf0tOwf8Q54/nh3iR/hw4HbfW789mrP3jZ/7LFx47w4cD//2Q=="))
                    && EqualityUtils.listsEqual(null, null)
                    && EqualityUtils.objectsEqual(Boolean.FALSE, Boolean.FALSE)
                    && EqualityUtils.objectsEqual(Boolean.TRUE, Boolean.TRUE)
                    && EqualityUtils.objectsEqual(null, null));
        }

        return eq;
    }

    /**
     * Every instance hashes to 0, so in a HashMap or HashSet all models share one bucket and each
     * lookup falls back on equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }
}
