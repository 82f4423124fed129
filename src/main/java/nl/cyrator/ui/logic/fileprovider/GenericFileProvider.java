/*
 * Empty FileProvider subclass; its content-URI behaviour comes from the androidx base class.
 */
package nl.cyrator.ui.logic.fileprovider;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider
{
}
