package app.contact2;

public final class EmptyChunk extends ContactAddressBase {
    /**
     * This is the only instance, since the constructor is private.
     */
    public static final EmptyChunk INSTANCE = new EmptyChunk();

    private EmptyChunk() {
        super();
    }
}
