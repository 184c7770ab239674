/*
 * BaseScreen implements this, and ListAdapter gives the screen to the card holders as their
 * listener.
 */
package listeners;

import java.io.Serializable;

/**
 * Receives the item of the row or card that was clicked.
 */
public interface ItemClickListener {
    void onItemClicked(Serializable item);
}
