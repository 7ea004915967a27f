package unnamed;

/**
 * Modifier flags of a function. isSuspend is redeclared from CallableInfo.
 */
public interface FunctionDescriptor<R> extends CallableInfo<R>, Producer<R> {
    @Override
    boolean isSuspend();
    boolean isInfix();
    boolean isExternal();
    boolean isOperator();
    boolean isInline();
}
