package w;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's compiler null checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled code calls them by; each hands on to Intrinsics. */
public final class e_2 {
    public static boolean b(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void c(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void d(Object value) { Intrinsics.checkNotNull(value); }
    public static void f(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void g(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void l(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
