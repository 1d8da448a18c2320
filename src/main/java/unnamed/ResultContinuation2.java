package unnamed;

/**
 * Continuation for Mapper.collect; the sign bit in label marks a resume.
 */
public final class ResultContinuation2 extends BaseContinuation {
    public final Mapper owner;
    public Object result;
    public int label;

    public ResultContinuation2(Mapper mapper, Resumable continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object resumeWith(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
