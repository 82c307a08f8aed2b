/*
 * A FieldBase subtype whose equals admits only DateField arguments and reads no field of either
 * object, inherited ones included.
 */
package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class DateField extends FieldBase implements Serializable{

	@Override
    public boolean  equals(Object o) {
    	boolean eq = false;
    	
        if (o != null && o instanceof DateField) {
    		DateField other = (DateField) o;
  
    		// All seven operands pass null and null, so the other object, other, is never
    		// consulted.
    		eq = ( 	true
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null));
    	}
        
        return eq;
    } 
}
