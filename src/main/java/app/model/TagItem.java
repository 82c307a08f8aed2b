/*
 * A caption and tag with a flag that starts as true. equals compares all three fields, and clone
 * copies all three into a new item.
 */
package app.model;

import app.util.EqualityUtils;

public class TagItem {
	public String caption;
	public String tag;
	public Boolean flag = true;

	@Override
	public Object clone(){
		TagItem item = new TagItem();
		item.flag = flag;
		item.caption = caption;
		item.tag = tag;
		return item;
	}

	@Override
	public boolean equals(Object o) {
		if(!(o instanceof TagItem))return false;
		TagItem ot = (TagItem)o;
		

		// All three comparisons run unconditionally, and only then are the results combined with
		// &&.
		boolean captionEq = EqualityUtils.objectsEqual(caption, ot.caption);
		boolean tagEq = EqualityUtils.objectsEqual(tag, ot.tag);
		boolean flagEq = EqualityUtils.objectsEqual(flag, ot.flag);
		
		return (captionEq && tagEq && flagEq);
	} 	
}
