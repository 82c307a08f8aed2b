/*
 * A titled, described group holding a list of Contact entries.
 */
package app.model;

import java.util.List;

public class ItemGroup {
	public String title;
	public String description;
	public List<Contact> items;

}
