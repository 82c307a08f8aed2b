/*
 * A FieldBase subtype whose equals rejects null and any non-ButtonField argument before it tests
 * anything else.
 */
package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class ButtonField extends FieldBase implements Serializable{

	@Override
	public boolean equals(Object o) {
		boolean eq = false;
		
		if(o != null && o instanceof ButtonField){
			ButtonField button = (ButtonField) o;
			
			// The five terms pass only constants, so no field of this or button is read.
			eq = (true 
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null));
			
		}
		
		return eq;
	} 
	
}
