/*
 * Robolectric tests of three UI helpers: the pager's page transition in both modes, a button that
 * remembers the visibility its caller set, and a runnable that raises the soft keyboard for a
 * focused field.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.ui.common.ShowSoftInputRunnable;
import app.ui.common.UserVisibilityButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pageTransitionFadesOrLowersThePage() {
        View page = new View(context);
        // Mode 0 fades the page by position: -0.25 gives alpha 0.75, and 0.9 gives 0.2.
        new PageTransition(0).transformPage(page, -0.25f);
        assertEquals(0.75f, page.getAlpha(), 1e-6f);
        new PageTransition(0).transformPage(page, 0.9f);
        assertEquals(0.2f, page.getAlpha(), 1e-6f);
        // Scale is set to 2 first, so the test shows mode 1 resetting it to 1 while moving the
        // page down 250 at position -0.5.
        page.setScaleX(2f);
        new PageTransition(1).transformPage(page, -0.5f);
        assertEquals(250f, page.getTranslationY(), 1e-6f);
        assertEquals(1f, page.getScaleX(), 0f);
    }

    @Test
    public void userVisibilityButtonKeepsWhatTheCallerAsked() {
        // The empty braces create an anonymous subclass, so the button can be built directly.
        UserVisibilityButton button = new UserVisibilityButton(context, null) {
        };
        button.setVisibility(View.GONE);
        // The shown visibility changes to VISIBLE, while the user-set value keeps GONE.
        button.applyVisibility(View.VISIBLE, false);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, button.getUserSetVisibility());
    }

    @Test
    public void showSoftInputRunnableShowsTheKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        activity.setContentView(editText);
        // Focus is requested first, so the keyboard has a field to serve.
        editText.requestFocus();
        new ShowSoftInputRunnable(editText).run();
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }
}
