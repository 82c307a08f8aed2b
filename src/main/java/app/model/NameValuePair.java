/*
 * A serializable pair of key and value strings. clone copies both references into a new instance.
 */
package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class NameValuePair  implements Serializable{
	public String key;
	public String value;

	@Override
	public Object clone(){
		NameValuePair nvp = new NameValuePair();
		nvp.key = key;
		nvp.value = value;
		return nvp;
	}
	
	@Override
	public boolean equals(Object o) {
		if(!(o instanceof NameValuePair))return false;
		NameValuePair ot = (NameValuePair)o;
		
		// Both comparisons run before the results are combined, and null keys or values are left
		// to EqualityUtils.objectsEqual.
		boolean keyEq = EqualityUtils.objectsEqual(key, ot.key);
		boolean valEq = EqualityUtils.objectsEqual(value, ot.value);
		
		return (keyEq && valEq);
	} 

}
