/*
 * Combines FileFilter and FilenameFilter, so an implementer supplies both the path check and the
 * directory-plus-name check.
 */
package app.io.files;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public interface FileAndNameFilter extends FileFilter, FilenameFilter {
	@Override
	boolean accept(File pathname);

	@Override
	boolean accept(File dir, String name);
}
