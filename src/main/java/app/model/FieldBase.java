package app.model;

/**
 * Common supertype of the form field classes: the field's name, whether it must be filled, and
 * where it sits on the document.
 */
public class FieldBase implements java.io.Serializable {
	public String name;
	public Boolean required;
	public Annotation2 annotation;
}
