/*
 * A FieldBase subtype whose equals rejects null and any non-CheckboxField argument, then reads no
 * field of either object.
 */
package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class CheckboxField extends FieldBase implements Serializable{

	@Override
	public boolean equals(Object o) {
    	boolean eq = false;
		
		if(o != null && o instanceof CheckboxField){
			CheckboxField checkBox = (CheckboxField) o;
			
			// The terms compare null with null and Boolean.FALSE with itself, and checkBox is
			// never read.
			eq = (true && EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(Boolean.FALSE, Boolean.FALSE)
					&& EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null));
		}
		
		return eq;
	} 

}
