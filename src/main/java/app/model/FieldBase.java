package app.model;

/**
 * Common supertype of the form field classes; declares no state itself.
 */
public class FieldBase {

}
