// The data-binding runtime stand-in's inflate (databinding.BindingUtil) under its short name.
package u0;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.BindingUtil;
import databinding.DataBoundLayout;

public final class c_2 {
    private c_2() {
    }

    public static DataBoundLayout a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return BindingUtil.inflate(inflater, layoutId, parent);
    }
}
