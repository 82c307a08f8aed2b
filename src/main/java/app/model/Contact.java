/*
 * Three strings set by the constructor. Contact has no equals override, so instances compare by
 * identity.
 */
package app.model;

public class Contact {

	public String name;
	public String contentType;
	public String data;

	public Contact(String name, String contentType, String data){
		this.name = name;
		this.contentType = contentType;
		this.data = data;
	}

}
