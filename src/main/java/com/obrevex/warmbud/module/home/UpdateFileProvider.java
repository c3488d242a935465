/*
 * Subclasses FileProvider without changes, giving a separate provider class to declare.
 */
package com.obrevex.warmbud.module.home;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {

}
