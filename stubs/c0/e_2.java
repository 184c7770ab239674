// androidx.core's table of system-service names by class (used below API 23) under its short
// name, holding the one service that the project asks for.
package c0;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

public final class e_2 {
    public static final HashMap<Class<?>, String> a = new HashMap<>();

    static {
        a.put(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
    }

    private e_2() {
    }
}
