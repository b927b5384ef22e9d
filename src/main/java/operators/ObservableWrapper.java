package operators;

import vi.h_2;

public final class ObservableWrapper extends vi.f_2 {
    /**
     * Upstream is stored exactly as given, with no null check here.
     */
    private final h_2 upstream;

    public ObservableWrapper(h_2 upstream) {
        this.upstream = upstream;
    }
}
