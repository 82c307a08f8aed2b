/*
 * A FieldBase subtype whose equals rejects null and non-TextField arguments, then combines four
 * objectsEqual calls on null, so neither object's name, required or annotation is compared.
 */
package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class TextField extends FieldBase implements Serializable{

	@Override
	public boolean equals(Object o) {
		boolean eq = false;
		
		if(o != null && o instanceof TextField){
			TextField simple = (TextField) o;
	
			eq = (true && EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null)
				&& EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null));
		}
		
		return eq;
	} 

	
}
