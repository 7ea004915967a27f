package unnamed;

/**
 * EffectTarget工厂创建类
 */
public class EffectTargetFactory {

    public static EffectTarget createTarget(int targetType) {
        // type 2 selects the liquid glass target, any other type the default one
        if (targetType != 2) {
            return new DefaultEffectTarget();
        }
        return new LiquidGlassMaterial();
    }
}
