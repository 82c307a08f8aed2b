package app.model;

import java.io.Serializable;

/**
 * Where a form field sits: its 1-based page, the page's size and the field's box in page units,
 * with the field's name and shown value.
 */
public class Annotation2 implements Serializable {
    public String name;
    public String value;
    public int page;
    public double pageWidth;
    public double pageHeight;
    public double x;
    public double y;
    public double width;
    public double height;
}
