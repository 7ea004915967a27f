/*
 * Callback that decides the result of copying source to target.
 */
package unnamed;

import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;

public interface FileCopyHandler {
    CopyActionResult handleCopy(Path source, Path target, boolean overwrite);
}
