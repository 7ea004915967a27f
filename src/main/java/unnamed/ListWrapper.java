package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * 封装器，提供一些类型转换用的方法
 */
public final class ListWrapper {
    /**
     * 将单个对象包装为list
     * @param element 元素
     * @return 包装后的list
     */
    public static List wrapAsList(Object element) {
        // Returns a list containing exactly one element, even when element is null.
        return ArraysKt.asList(new Object[]{element});
    }
}
