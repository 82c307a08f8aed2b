/*
 * A FieldBase subtype whose equals rejects null and non-ComboField arguments, then combines four
 * objectsEqual calls on null, so it reads neither object's name, required or annotation.
 */
package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class ComboField extends FieldBase implements Serializable{

	@Override
	public boolean equals(Object o) {
    	boolean eq = false;
		
		if(o != null && o instanceof ComboField){
			ComboField combo = (ComboField) o;
			
			eq = (true 
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null));
		}
		
		return eq;
	} 

}
