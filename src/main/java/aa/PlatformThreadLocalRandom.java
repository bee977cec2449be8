/*
 * Supplies Kotlin's platform random wrapper with the calling thread's ThreadLocalRandom, checked
 * non-null on each getImpl call before it is returned.
 */
package aa;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;


public final class PlatformThreadLocalRandom extends kotlin.random.AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
