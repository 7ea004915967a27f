/*
 * Maps a follow-links flag to the NIO option values used for path checks and file tree walks. It
 * returns shared, preallocated arrays and sets rather than building new ones on each call.
 */
package unnamed;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class FileLinkOptions {

	public static final FileLinkOptions INSTANCE = new FileLinkOptions();

	private static final LinkOption[] NO_FOLLOW_LINK_OPTIONS = {LinkOption.NOFOLLOW_LINKS};

	private static final LinkOption[] EMPTY_LINK_OPTIONS = new LinkOption[0];

	private static final Set<FileVisitOption> NO_FOLLOW_VISIT_OPTIONS = SetsKt.emptySet();

	private static final Set<FileVisitOption> FOLLOW_LINKS_VISIT_OPTIONS = SetsKt.setOf(FileVisitOption.FOLLOW_LINKS);

	private FileLinkOptions() {
	}

	/**
	 * Following links needs no option, so true gives an empty array and false gives
	 * NOFOLLOW_LINKS. Callers share these arrays and must not modify them.
	 */
	public final LinkOption[] getLinkOptions(boolean followLinks) {
		return followLinks ? EMPTY_LINK_OPTIONS : NO_FOLLOW_LINK_OPTIONS;
	}

	/**
	 * Works the opposite way to getLinkOptions: a walk follows links only when FOLLOW_LINKS is
	 * present, so true gives that set and false gives an empty one.
	 */
	public final Set<FileVisitOption> getFileVisitOptions(boolean followLinks) {
		return followLinks ? FOLLOW_LINKS_VISIT_OPTIONS : NO_FOLLOW_VISIT_OPTIONS;
	}
}
