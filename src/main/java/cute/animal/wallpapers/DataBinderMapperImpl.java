/*
 * Lets the data binding framework turn an inflated view into its generated binding class. A static
 * table maps each layout resource id to a small index from 1 to 9. getDataBinder switches on that
 * index and checks the view's tag against the expected "layout/<name>_0" string before it builds
 * the holder. collectDependencies adds the base-adapters mapper from the binding library so that
 * its layouts are resolved too.
 */
package cute.animal.wallpapers;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.holders.DpCardHolder;
import bindings.DpDetailsHolder;
import app.ui.holders.DialogHolder;
import bindings.ItemDetailsRowHolder;
import bindings.PaymentResultHolder;
import bindings.PrivacyHolder;
import app.ui.holders.RefreshListHolder;
import app.ui.holders.SquareCardHolder;
import app.ui.holders.ToolbarViewHolder;

import cute.animal.wallpapers.wallpaper.R;

import databinding.BinderMapper;
import databinding.DataBoundLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so the indexes start at 1 and 0 means that
     * this mapper does not handle the layout.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 9 matches the nine entries put below.
        layoutIds = new SparseIntArray(9);
        layoutIds.put(R.layout.activity_developer_apps, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.app_row_item, 3);
        layoutIds.put(R.layout.card_item, 4);
        layoutIds.put(R.layout.dialog_layout, 5);
        layoutIds.put(R.layout.dp_details_screen, 6);
        layoutIds.put(R.layout.item_details_row, 7);
        layoutIds.put(R.layout.payment_result_screen, 8);
        layoutIds.put(R.layout.privacy_screen, 9);
    }

    @Override
    public List<BinderMapper> collectDependencies() {
        ArrayList dependencies = new ArrayList(1);
        // Only the base-adapters mapper of the binding library is added as a dependency.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public DataBoundLayout getDataBinder(View view, int layoutResId) {
        // For example, R.layout.card_item gives 4, which yields a DpCardHolder when the tag is
        // "layout/card_item_0". An unknown layout id gives 0, and the method returns null.
        int layoutId = layoutIds.get(layoutResId);
        if (layoutId > 0) {
            Object tag = view.getTag();
            // A layout handled here but a view without a tag is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutId) {
                case 1:
                    // The tag must equal the expected string exactly. A different tag throws an
                    // IllegalArgumentException that names the layout and the tag received.
                    if ("layout/activity_developer_apps_0".equals(tag)) {
                        return new ToolbarViewHolder(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_developer_apps is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new RefreshListHolder(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 3:
                    if ("layout/app_row_item_0".equals(tag)) {
                        return new SquareCardHolder(view);
                    }
                    throw new IllegalArgumentException("The tag for app_row_item is invalid. Received: " + tag);
                case 4:
                    if ("layout/card_item_0".equals(tag)) {
                        return new DpCardHolder(view);
                    }
                    throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_layout_0".equals(tag)) {
                        return new DialogHolder(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
                case 6:
                    if ("layout/dp_details_screen_0".equals(tag)) {
                        return new DpDetailsHolder(view);
                    }
                    throw new IllegalArgumentException("The tag for dp_details_screen is invalid. Received: " + tag);
                case 7:
                    if ("layout/item_details_row_0".equals(tag)) {
                        return new ItemDetailsRowHolder(view);
                    }
                    throw new IllegalArgumentException("The tag for item_details_row is invalid. Received: " + tag);
                case 8:
                    if ("layout/payment_result_screen_0".equals(tag)) {
                        return new PaymentResultHolder(view);
                    }
                    throw new IllegalArgumentException("The tag for payment_result_screen is invalid. Received: " + tag);
                case 9:
                    if ("layout/privacy_screen_0".equals(tag)) {
                        return new PrivacyHolder(view);
                    }
                    throw new IllegalArgumentException("The tag for privacy_screen is invalid. Received: " + tag);
                // An index outside 1 to 9 gives null.
                default:
                    return null;
            }
        }
        return null;
    }

}
