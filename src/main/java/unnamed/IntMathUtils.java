/*
 * Each static method passes its arguments unchanged to the matching static method of nv and
 * returns that method's result.
 */
package unnamed;

public final class IntMathUtils extends nv {
    public static int minOf(int a, int b) {
        return nv.b(a, b);
    }

    public static int maxOf(int a, int b) {
        return nv.c(a, b);
    }

    public static int clampOf(int v, int lo, int hi) {
        return nv.d(v, lo, hi);
    }

    public static am obtainItem(int target, int index) {
        return nv.e(target, index);
    }
    
    public static am withIndex(am self, int index) {
        return nv.f(self, index);
    }
    
    public static cm obtainPair(int index, int count) {
        return nv.g(index, count);
    }
}
