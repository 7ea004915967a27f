package unnamed;

/**
 * A screen that a BaseMvpPresenter attaches to and hands its results to.
 */
public interface MvpView {
}
