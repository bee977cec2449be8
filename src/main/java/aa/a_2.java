package aa;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import w.e_2;

public final class a_2 extends z9.a_2 {
    @Override
    public final Random b() {
        // Each thread gets its own generator, so callers share no state.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        e_2.f(current, "current()");
        return current;
    }
}
