/*
 * Lets a holder report a click by the id of the view that was clicked.
 */
package callbacks;

/**
 * A holder's click, by the id of the view that was clicked.
 */
public interface ItemClickHandler {
    void onItemClick(int id);
}
