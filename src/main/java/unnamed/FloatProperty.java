package unnamed;

/**
 * Named property that an animation reads and writes as a float on an object of type T.
 */
public abstract class FloatProperty<T> {
    /**
     * 动画属性名称
     */
    final String propertyName;

    /**
     * 动画属性
     *
     * @param propertyName 动画属性名称
     */
    public FloatProperty(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * 获取动画数值
     *
     * @param object 动画执行的对象实例
     * @return 动画属性数值
     */
    public abstract float getValue(T object);

    /**
     * 设置动画数值
     *
     * @param object 动画执行的对象实例
     * @param ratio  数值
     */
    public abstract void setValue(T object, float ratio);
}
