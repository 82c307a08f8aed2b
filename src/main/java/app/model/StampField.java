/*
 * A FieldBase subtype whose equals rejects null and any non-StampField argument and otherwise
 * ignores both objects' fields.
 */
package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class StampField extends FieldBase implements Serializable{

	@Override
	public boolean equals(Object o) {
    	boolean eq = false;
		
		if(o != null && o instanceof StampField){
			StampField value = (StampField) o;
			
			// One of the five terms goes through listsEqual and the rest through objectsEqual, all
			// with null arguments.
			eq = (true 
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.listsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null)
					);
		}
		
		return eq;
	} 

}
