package app.ui.components;

/**
 * Callback for a chosen item; subclasses implement onSelected.
 */
public abstract class SelectionHandler {

    public abstract void onSelected(com.google.firebase.database.DataSnapshot item);
}
