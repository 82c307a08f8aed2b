/*
 * A FieldBase subtype carrying a list of option strings. Equality ignores name, required and
 * annotation, and its only term that reads a field passes the two options lists to
 * EqualityUtils.listsEqual.
 */
package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class SignatureField extends FieldBase implements Serializable{
	/** The choices of a drop-down field. */
	public java.util.List<String> options;

	@Override
	public boolean equals(Object o) {
		// Stays false for null or a non-SignatureField argument, since instanceof fails for both.
		boolean eq = false;
		
		// Compares the options of both fields.
		if(o != null && o instanceof SignatureField){
			SignatureField simple = (SignatureField) o;
			
			eq = ( true && EqualityUtils.objectsEqual(null, null)
					   && EqualityUtils.objectsEqual(null, null) 
					   && EqualityUtils.listsEqual(options, simple.options)
					   && EqualityUtils.objectsEqual(null, null)
					   && EqualityUtils.objectsEqual(null, null)
					   && EqualityUtils.objectsEqual(null, null)
					   && (EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null)));
		}
		
		return eq;
	} 
}
