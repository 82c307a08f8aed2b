/*
 * A serializable FieldBase subtype that adds no fields and keeps Object's identity equality.
 */
package app.model;

import java.io.Serializable;

public class ImageField extends FieldBase implements Serializable{

}
