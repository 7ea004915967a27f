package unnamed;

@Deprecated
public interface LifecycleHolder extends BaseHolder {
    androidx.lifecycle.e getLifecycle();
}
