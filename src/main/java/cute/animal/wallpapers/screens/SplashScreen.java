/*
 * Shows the splash_screen layout and runs a SplashTask on BaseScreen's handler 2000 ms later.
 */
package cute.animal.wallpapers.screens;

import android.os.Bundle;

import app.actions.BaseScreen;
import app.actions.SplashTask;

import cute.animal.wallpapers.wallpaper.R;

public final class SplashScreen extends BaseScreen {
    public static final int STABILITY = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        handler.postDelayed(new SplashTask(this, 0), 2000L);
    }
}
