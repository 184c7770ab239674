// Stand-in for the data-binding adapters' TextViewBindingAdapter, which no registry here serves: a
// TextView text setter that skips unchanged text.
package databinding;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Unlike the real adapter, a spans-only change is skipped.
        if (text == null ? old.length() == 0 : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
