/*
 * Gives every screen a main-thread Handler, a no-op item-click hook that the list adapters call
 * and screens override, and menu handling that closes the screen on the up arrow and opens
 * PrivacyScreen from menu_privacy.
 */
package app.actions;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import cute.animal.wallpapers.screens.PrivacyScreen;
import cute.animal.wallpapers.wallpaper.R;

import java.io.Serializable;

import listeners.ItemClickListener;

import navigation.ScreenNavigator;

/**
 * Base of every screen: a main-thread handler for delayed work, item clicks (ignored unless a
 * screen overrides them), the toolbar's up arrow and the main menu.
 */
public abstract class BaseScreen extends AppCompatActivity implements ItemClickListener {
    /**
     * Created at construction and bound to the main looper, so posted work runs on the UI thread
     * whichever thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onItemClicked(Serializable item) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            ScreenNavigator.close(this, true);
            return true;
        }
        if (itemId == R.id.menu_privacy) {
            startActivity(new Intent(this, PrivacyScreen.class));
            return true;
        }
        // Returning true marks the item as handled; other ids go to AppCompatActivity.
        return super.onOptionsItemSelected(item);
    }
}
