/*
 * Holds six lists of small value items and supports deep copying and list-by-list equality. clone
 * first runs AuthUtil.initLists on this. It then creates an empty Form, and copyInto fills each
 * list with a fresh copy built by deepCopy, so the copy shares no list or item objects with the
 * original. equals also runs initLists, on both forms, before it compares anything.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import app.auth2.AuthUtil;

public class Form implements Serializable{
	
	public List<OptionItem> settingItems;
	public List<LongItem> longItems;
	public List<TextItem> textItems;
	public List<ChoiceItem> choiceItems;
	public List<TagItem> tagItems;
	public List<NameValuePair> attachments;

    /**
     * Overwrites every list on the target. Each source list must be non-null, because deepCopy
     * reads its size.
     */
    public final void copyInto(Form form){
    	form.settingItems = deepCopy(settingItems);
    	form.longItems =  deepCopy(longItems);
    	form.textItems = deepCopy(textItems);
    	form.choiceItems = deepCopy(choiceItems);
    	form.attachments = deepCopy(attachments);
    	form.tagItems = deepCopy(tagItems);
    }
    
    
    
    @SuppressWarnings("rawtypes")
	public final List deepCopy(List list){
    	List data = new ArrayList(list.size());
    	// Elements that are none of the six handled types, null entries included, are skipped, so
    	// the copy can be shorter than the source.
    	for(Object object : list){
    		if(object instanceof ChoiceItem){
    			data.add(((ChoiceItem) object).clone());
    		}else if(object instanceof OptionItem){
    			data.add(((OptionItem) object).clone());
    		}else if(object instanceof LongItem){
    			data.add(((LongItem) object).clone());
    		}else if(object instanceof TextItem){
    			data.add(((TextItem) object).clone());
    		}else if(object instanceof TagItem){
    			data.add(((TagItem) object).clone());
    		}else if(object instanceof NameValuePair){
    			data.add(((NameValuePair) object).clone());
    		}
    	}
    	
    	return data;
    }
    
	@Override
	public boolean equals(Object o) {
		if(!(o instanceof Form))return false;
		Form other = (Form)o;
		
		AuthUtil.initLists(this);
		AuthUtil.initLists(other);
		
		// List.equals depends on order: lists holding the same items as [a, b] and [b, a] are
		// unequal.
		boolean settingItemsEq = settingItems.equals(other.settingItems);
		boolean longItemsEq =longItems.equals(other.longItems);
		boolean textItemsEq =textItems.equals(other.textItems);
		boolean choiceItemsEq =choiceItems.equals(other.choiceItems);
		boolean tagItemsEq = tagItems.equals(other.tagItems);
		boolean attachmentsEq = attachments.equals(other.attachments);

		return (settingItemsEq && longItemsEq && textItemsEq && choiceItemsEq && tagItemsEq && attachmentsEq);
	} 
	
	@Override
	public Object clone(){
		AuthUtil.initLists(this);
	    Form form = new Form();
	    copyInto(form);
		return form;
	}
}
