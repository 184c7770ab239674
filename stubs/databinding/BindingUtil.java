// Stand-in for the data-binding runtime's DataBindingUtil, which no registry here serves. The
// mapper it starts from stands for the merged mapper that the data-binding compiler generates
// into the app.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cute.animal.wallpapers.DataBinderMapperImpl;

public final class BindingUtil {
    private static final BinderMapper MAPPER = new DataBinderMapperImpl();

    private BindingUtil() {
    }

    /** Inflates layoutId (not attached to parent) and binds it to its holder. */
    public static DataBoundLayout inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        // Never attaches to parent, unlike DataBindingUtil.inflate, whose attachToParent argument
        // can attach it.
        View view = inflater.inflate(layoutId, parent, false);
        return bind(MAPPER, view, layoutId);
    }

    private static DataBoundLayout bind(BinderMapper mapper, View view, int layoutId) {
        DataBoundLayout binding = mapper.getDataBinder(view, layoutId);
        if (binding != null) {
            return binding;
        }
        for (BinderMapper dependency : mapper.collectDependencies()) {
            binding = bind(dependency, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
