// Stand-in for the data-binding runtime's DataBinderMapper, which no registry here serves.
package databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class BinderMapper {
    public List<BinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** The holder for a view inflated from layoutId, or null when this mapper has no such layout. */
    public abstract DataBoundLayout getDataBinder(View view, int layoutId);
}
