package unnamed;

/**
 * hook方法后执行
 */
public interface HookInvoker extends Hook {
    /**
     *
     * @param hookTarget hook目标
     * @param param hook目标参数
     * @param funName 方法名
     * @param methodHook hook方法
     * @return 返回值
     */
    Object invoke(HookTarget hookTarget, Object param, String funName, Object methodHook);
}
