package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import n2.con;
import rng.RandomSource;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        con.try_(current, "current(...)");
        return current;
    }

    @Override
    public final int nextIntInRange(int from, int until) {
        // until is exclusive. nextInt throws IllegalArgumentException when from >= until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
