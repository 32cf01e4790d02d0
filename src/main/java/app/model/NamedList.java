package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    public static final int NONE = 0;

    static {
        // The wrapped empty list is built but not kept
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final String name;
    /**
     * The field keeps the caller's list reference, so later changes to that list show here.
     */
    public final List items;

    public NamedList(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
