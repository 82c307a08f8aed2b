/*
 * A title and content with an active flag that defaults to true. clone builds a new item that is
 * independent because String and Boolean are immutable.
 */
package app.model;

import app.util.EqualityUtils;

public class TextItem {
	public String title;
	public String content;
	public Boolean active = true;

	@Override
	public Object clone(){
		TextItem item = new TextItem();
		item.active = active;
		item.title = title;
		item.content = content;
		return item;
	}

	@Override
	public boolean equals(Object o) {
		if(!(o instanceof TextItem))return false;
		TextItem ot = (TextItem)o;
		
		boolean textActive = EqualityUtils.objectsEqual(active, ot.active);
		// The local booleans title and content shadow the fields, so these lines must write
		// this.title and this.content.
		boolean title = EqualityUtils.objectsEqual(this.title, ot.title);
		boolean content= EqualityUtils.objectsEqual(this.content, ot.content);
		
		return (textActive && title && content);
	} 
}
