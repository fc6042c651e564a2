package unnamed;

public final class ErrorThrowingHandler implements BiAction {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        // Builds the nested entry chain once when the class loads.
        EntryChain.finish(EntryChain.wrap(Entry.class,
                EntryChain.tag(EntryChain.wrap(Entry.class,
                EntryChain.tag(EntryChain.wrap(Entry.class,
                EntryChain.tag(EntryChain.wrap(Entry.class,
                EntryChain.tag(EntryChain.wrap(Entry.class,
                EntryChain.tag(EntryChain.wrap(Entry.class, new ChainStart(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void fail(Object exception, Object message) {
        throw FailureHelper.toException(exception);
    }
}
