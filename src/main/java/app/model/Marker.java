package app.model;

/**
 * Has no members; equality falls back to object identity.
 */
public class Marker {

}
