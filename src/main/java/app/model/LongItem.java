/*
 * A keyed Long with an enabled flag that starts as true. clone gives an independent copy because
 * String, Long and Boolean are immutable.
 */
package app.model;

import app.util.EqualityUtils;

public class LongItem {

	public String key;
	public Long number;
	public Boolean enabled = true;

	@Override
	public Object clone(){
		LongItem item = new LongItem();
		item.enabled = enabled;
		item.key = key;
		item.number = number;
		return item;
	}

	@Override
	public boolean equals(Object o) {
		// Null and other classes fail here. There is no identity shortcut, so all three fields are
		// compared on every call with a LongItem.
		if(!(o instanceof LongItem))return false;
		LongItem ot = (LongItem)o;
		
		boolean enabledEq = EqualityUtils.objectsEqual(enabled, ot.enabled);
		boolean keyEq = EqualityUtils.objectsEqual(key, ot.key);
		boolean numberEq = EqualityUtils.objectsEqual(number, ot.number);
		
		return (enabledEq && keyEq && numberEq);
	} 
}
