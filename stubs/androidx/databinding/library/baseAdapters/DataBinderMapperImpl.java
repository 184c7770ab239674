// Stand-in for the data-binding library's base adapters mapper, which no registry here serves: it
// holds no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import databinding.BinderMapper;
import databinding.DataBoundLayout;

public class DataBinderMapperImpl extends BinderMapper {
    @Override
    public DataBoundLayout getDataBinder(View view, int layoutId) {
        return null;
    }
}
