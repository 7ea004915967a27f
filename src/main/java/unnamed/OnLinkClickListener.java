package unnamed;

/**
 * Told which link of a ClickableSpanText was tapped; the value is the link type given when the
 * link was put in.
 */
public interface OnLinkClickListener {
    void onLinkClick(String value);
}
