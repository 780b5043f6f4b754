package view.refresh;

/**
 * A content view of {@link PullToRefreshLayout} that tells whether the layout may take over a
 * drag: down at its top edge to refresh, up at its bottom edge to load more.
 */
public interface Pullable {
    /**
     * @return true when the content shows its first row, so a downward drag pulls the header.
     */
    boolean canPullDown();

    /**
     * @return true when the content shows its last row, so an upward drag pulls the footer.
     */
    boolean canPullUp();
}
