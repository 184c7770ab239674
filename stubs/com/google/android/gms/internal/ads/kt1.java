// kotlinx-coroutines' launch and async and kotlin's throwOnFailure under the short names that the
// project calls; hands on to kotlin-stdlib and kotlinx-coroutines.
package com.google.android.gms.internal.ads;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class kt1 {
    private kt1() {
    }

    @SuppressWarnings("unchecked")
    public static Job t(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @SuppressWarnings("unchecked")
    public static Deferred b(CoroutineScope scope, Function2 block) {
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static void R(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
