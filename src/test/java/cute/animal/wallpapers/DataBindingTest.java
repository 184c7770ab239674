/*
 * Robolectric tests of the data binding layer: how DataBinderMapperImpl treats a view's layout
 * tag, and how DialogHolder binds the negative button and the title. Each dialog test inflates
 * dialog_layout afresh through BindingUtil and calls executePendingBindings to apply changes
 * before reading the views.
 */
package cute.animal.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.holders.DialogHolder;

import cute.animal.wallpapers.wallpaper.R;

import databinding.BindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mapperChecksTheTagOfKnownLayoutsOnly() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(app);
        // A layout the mapper does not know returns null without the tag being looked at.
        assertNull(mapper.getDataBinder(view, R.layout.splash_screen));
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(view, R.layout.card_item)).getMessage());
        // A tag with a different suffix than card_item expects is rejected, and the message quotes
        // the tag it received.
        view.setTag("layout/card_item_1");
        assertTrue(assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(view, R.layout.card_item))
                .getMessage().endsWith("card_item is invalid. Received: layout/card_item_1"));
    }

    @Test
    public void dialogHidesTheNegativeButtonOnlyForNullText() {
        DialogHolder holder = (DialogHolder) BindingUtil.inflate(LayoutInflater.from(app), R.layout.dialog_layout, null);
        holder.executePendingBindings();
        assertEquals(View.GONE, holder.negativeButton.getVisibility());
        // An empty string still counts as text and shows the button; only null hides it.
        holder.setNegativeButtonText("");
        holder.executePendingBindings();
        assertEquals(View.VISIBLE, holder.negativeButton.getVisibility());
        holder.setNegativeButtonText(null);
        holder.executePendingBindings();
        assertEquals(View.GONE, holder.negativeButton.getVisibility());
    }

    @Test
    public void dialogShowsATitleSetAfterTheFirstBind() {
        DialogHolder holder = (DialogHolder) BindingUtil.inflate(LayoutInflater.from(app), R.layout.dialog_layout, null);
        holder.executePendingBindings();
        // A title set after the first bind must reach the view on the next executePendingBindings.
        holder.setTitleText("Set Wallpaper");
        holder.executePendingBindings();
        assertEquals("Set Wallpaper", holder.titleView.getText().toString());
    }
}
