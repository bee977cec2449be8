package util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's compiler null checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled code calls them by; each hands on to Intrinsics. */
public final class Checks {
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void requireParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void requireValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
}
